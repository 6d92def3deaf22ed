// 替身：Bmob 后端。
package cn.bmob.v3.listener;

import java.util.List;

public interface FindListener<T> {

    void onSuccess(List<T> list);
}
