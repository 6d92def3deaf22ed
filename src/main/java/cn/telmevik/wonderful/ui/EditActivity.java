/*
 * Lets the user write a post. Pressing send wraps the edit_content text in a new QiangYu and saves
 * it, with this activity as the callback: success closes the screen, and failure shows the error
 * message as a toast.
 */
package cn.telmevik.wonderful.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import cn.bmob.v3.listener.SaveListener;
import cn.telmevik.wonderful.R;
import cn.telmevik.wonderful.entity.QiangYu;
import cn.telmevik.wonderful.utils.ActivityUtil;

public class EditActivity extends Activity implements SaveListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        findViewById(R.id.send).setOnClickListener(v -> {
            QiangYu qiangYu = new QiangYu();
            qiangYu.setContent(((TextView) findViewById(R.id.edit_content)).getText().toString());
            // Each press creates a new object, so pressing send twice saves two posts.
            qiangYu.save(this, this);
        });
    }

    public void onSuccess() { finish(); }

    public void onFailure(int code, String msg) { ActivityUtil.show(this, msg); }
}
