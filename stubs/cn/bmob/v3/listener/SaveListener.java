// 替身：Bmob 后端。
package cn.bmob.v3.listener;

public interface SaveListener {

    void onSuccess();

    void onFailure(int code, String msg);
}
