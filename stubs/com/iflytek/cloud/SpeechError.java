// 替身：代替讯飞云语音的错误。
package com.iflytek.cloud;

public class SpeechError extends Exception {
}
