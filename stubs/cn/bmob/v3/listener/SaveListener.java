// 替身：Bmob 云后端的回调。
package cn.bmob.v3.listener;

public interface SaveListener {

    void onSuccess();

    void onFailure(int code, String msg);
}
