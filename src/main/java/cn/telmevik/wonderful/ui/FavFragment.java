package cn.telmevik.wonderful.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.telmevik.wonderful.R;
import cn.telmevik.wonderful.adapter.AIContentAdapter;
import cn.telmevik.wonderful.adapter.BaseContentAdapter;
import cn.telmevik.wonderful.entity.QiangYu;
import cn.telmevik.wonderful.ui.base.BaseContentFragment;
import cn.telmevik.wonderful.utils.ShareUtils;
import cn.telmevik.wonderful.utils.SharedPreferenceUtil;
import cn.telmevik.wonderful.utils.StringUtils;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

public class FavFragment extends BaseContentFragment {

    private SpeechSynthesizer mTts;
    AlertDialog selectSpeakDialog;
    ListView voiceList;
    String[] voicerValues;
    String[] voicerEntries;
    private int position = -1;

    public static FavFragment newInstance() {
        return new FavFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTts = SpeechSynthesizer.createSynthesizer(mContext, mTtsInitListener); // 初始化合成对象
        voicerValues = mContext.getResources().getStringArray(R.array.voicer_cloud_values); // 云端发音人名称
        voicerEntries = mContext.getResources().getStringArray(R.array.voicer_cloud_entries); // 云端发音人名称
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mTts.stopSpeaking();
        mTts.destroy();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                QiangYu qiangyu = (QiangYu) msg.obj;
                String ImageUrl = "";
                if (qiangyu.getContentfigureurl() != null) {
                    ImageUrl = qiangyu.getContentfigureurl().getFileUrl();
                }
                ShareUtils.shareShowAsWhiteGrid(getActivity(), ImageUrl, qiangyu.getContent());
            } else if (msg.what == 3) {
                String textSpeak = (String) msg.obj;
                if (!StringUtils.isEmpty(textSpeak)) {
                    if (mTts.isSpeaking()) {
                        mTts.stopSpeaking();
                    } else {
                        position = -1;
                    }

                    if (position != msg.arg1) {
                        startSpeak(textSpeak);
                    }

                    position = msg.arg1;
                }
            } else if (msg.what == 4) {
                if (mTts.isSpeaking()) {
                    mTts.stopSpeaking();
                }
            } else if (msg.what == 5) {
                showSelectSpeakerDialog();
            }
        }
    };

    @Override
    public BaseContentAdapter<QiangYu> getAdapter() {
        return new AIContentAdapter(mContext, mListItems, handler, 2);
    }

    @Override
    public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), CommentActivity.class);
        intent.putExtra("data", mListItems.get(position - 1));
        startActivity(intent);
    }

    private String voicer = "vixx";

    private void setParam() {
        mTts.setParameter("engine_type", "cloud");
        // 设置发音人
        mTts.setParameter("voice_name", SharedPreferenceUtil.getValue(mContext, "voicer", voicer));
        // 设置合成语速
        mTts.setParameter("speed", SharedPreferenceUtil.getValue(mContext, "speed", "80"));
        // 设置合成音调
        mTts.setParameter("pitch", SharedPreferenceUtil.getValue(mContext, "pitch", "50"));
        // 设置合成音量
        mTts.setParameter("volume", "70");
        // 设置播放器音频流类型
        mTts.setParameter("stream_type", "3");
    }

    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        @Override
        public void onCompleted(SpeechError error) {

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "InitListener init() code = " + code);
        }
    };

    private void startSpeak(String text) {
        setParam();
        // 合成调用
        mTts.startSpeaking(text, mTtsListener);
    }

    public void showSelectSpeakerDialog() {
        selectSpeakDialog = new AlertDialog.Builder(mContext).create();
        selectSpeakDialog.setCanceledOnTouchOutside(true);
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_speaker, null);
        voiceList = v.findViewById(R.id.voice_list);

        voiceList.setAdapter(new ArrayAdapter<String>(mContext, R.layout.drop_down_item,
                voicerEntries));
        selectSpeakDialog.show();
        selectSpeakDialog.setContentView(v);
        selectSpeakDialog.getWindow().setGravity(Gravity.CENTER);

        voiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String voicer = voicerValues[position];
                SharedPreferenceUtil.setValue(mContext, "voicer", voicer);
                selectSpeakDialog.dismiss();
            }
        });
        voiceList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String voicer = voicerValues[position];
                SharedPreferenceUtil.setValue(mContext, "voicer", voicer);
                selectSpeakDialog.dismiss();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

}
