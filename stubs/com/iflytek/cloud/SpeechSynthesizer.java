// 替身：讯飞云语音合成，交给 Android 的 TextToSpeech 朗读。
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.*;

import java.util.Locale;

public class SpeechSynthesizer {

    private TextToSpeech mTts;
    private Bundle mParams = new Bundle();

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        synthesizer.mTts = new TextToSpeech(context, listener::onInit);
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        mParams.putString(key, value);
        return true;
    }

    // 讯飞的语速、音调以 50 为正常
    public int startSpeaking(String text, SynthesizerListener listener) {
        mTts.setVoice(new Voice(mParams.getString("voice_name"), Locale.CHINA, Voice.QUALITY_NORMAL,
                Voice.LATENCY_NORMAL, false, null));
        mTts.setSpeechRate(Integer.parseInt(mParams.getString("speed")) / 50f);
        mTts.setPitch(Integer.parseInt(mParams.getString("pitch")) / 50f);
        return mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    public void stopSpeaking() {
        mTts.stop();
    }

    public boolean isSpeaking() {
        return mTts.isSpeaking();
    }

    public boolean destroy() {
        mTts.shutdown();
        return true;
    }
}
