/*
 * Builds one row per QiangYu from the ai_item layout. The first child of the row shows the post
 * text. The second child holds four buttons. A click on any of them is not handled here; it goes
 * to the given Handler as a message.
 */
package cn.telmevik.wonderful.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.*;
import android.widget.TextView;

import cn.telmevik.wonderful.R;
import cn.telmevik.wonderful.entity.QiangYu;

import java.util.List;

public class AIContentAdapter extends BaseContentAdapter<QiangYu> {

    private Handler mHandler;

    public AIContentAdapter(Context context, List<QiangYu> list, Handler handler, int type) {
        super(context, list);
        mHandler = handler;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup item = (ViewGroup) View.inflate(getContext(), R.layout.ai_item, null);
        ViewGroup buttons = (ViewGroup) item.getChildAt(1);
        QiangYu qiangYu = getItem(position);
        ((TextView) item.getChildAt(0)).setText(qiangYu.getContent());
        // Button i sends message what = i + 2 with arg1 = position. For example, button 3 sends
        // what 5. Only what 2, from button 0, carries the whole QiangYu; the others carry just its
        // text.
        for (int i = 0; i < 4; i++) {
            int what = i + 2;
            Object obj = what == 2 ? qiangYu : qiangYu.getContent();
            buttons.getChildAt(i).setOnClickListener(v -> mHandler.obtainMessage(what, position, 0, obj).sendToTarget());
        }
        return item;
    }
}
