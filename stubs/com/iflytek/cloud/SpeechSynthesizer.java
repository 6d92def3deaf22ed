// 替身：讯飞语音，交给 TextToSpeech 朗读。
package com.iflytek.cloud;

import android.content.Context;
import android.speech.tts.*;

import java.util.Locale;

public class SpeechSynthesizer {

    private TextToSpeech mTts;

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        synthesizer.mTts = new TextToSpeech(context, listener::onInit);
        return synthesizer;
    }

    // 讯飞以 50 为正常
    public void setParameter(String key, String value) {
        if (key.equals("voice_name"))
            mTts.setVoice(new Voice(value, Locale.CHINA, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, null));
        else if (key.equals("speed"))
            mTts.setSpeechRate(Integer.parseInt(value) / 50f);
        else if (key.equals("pitch"))
            mTts.setPitch(Integer.parseInt(value) / 50f);
    }

    /**
     * The listener is ignored here, unlike iFlytek, which reports progress and completion to it.
     */
    public void startSpeaking(String text, SynthesizerListener listener) {
        mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    public void stopSpeaking() { mTts.stop(); }

    public boolean isSpeaking() { return mTts.isSpeaking(); }

    public void destroy() { mTts.shutdown(); }
}
