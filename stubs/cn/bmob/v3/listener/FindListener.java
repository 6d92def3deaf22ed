// 替身：Bmob 云后端的回调。
package cn.bmob.v3.listener;

import java.util.List;

public interface FindListener<T> {

    void onSuccess(List<T> list);

    void onError(int code, String msg);
}
