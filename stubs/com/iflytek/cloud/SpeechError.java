// 替身：讯飞语音。
package com.iflytek.cloud;

public class SpeechError extends Exception {}
