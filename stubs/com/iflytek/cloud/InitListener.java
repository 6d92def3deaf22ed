// 替身：讯飞语音。
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
