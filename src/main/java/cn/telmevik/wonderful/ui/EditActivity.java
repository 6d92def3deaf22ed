package cn.telmevik.wonderful.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import cn.bmob.v3.listener.SaveListener;
import cn.telmevik.wonderful.R;
import cn.telmevik.wonderful.entity.QiangYu;
import cn.telmevik.wonderful.utils.ActivityUtil;

public class EditActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        TextView content = (TextView) findViewById(R.id.edit_content);
        findViewById(R.id.send).setOnClickListener(v -> {
            if (content.length() == 0) {
                ActivityUtil.show(this, "内容不能为空");
                return;
            }
            QiangYu qiangYu = new QiangYu();
            qiangYu.setContent(content.getText().toString());
            qiangYu.save(this, new SaveListener() {
                public void onSuccess() {
                    finish();
                }

                public void onFailure(int code, String msg) {
                    ActivityUtil.show(EditActivity.this, msg);
                }
            });
        });
    }
}
