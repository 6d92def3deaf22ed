// 替身：代替讯飞云语音的回调。
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
