/*
 * Shows the text of the QiangYu passed in the "data" extra in a single TextView.
 */
package cn.telmevik.wonderful.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import cn.telmevik.wonderful.entity.QiangYu;

public class CommentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView content = new TextView(this);
        // The starting intent must carry a serializable QiangYu under "data", or this line throws.
        content.setText(((QiangYu) getIntent().getSerializableExtra("data")).getContent());
        setContentView(content);
    }
}
