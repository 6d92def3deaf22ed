/*
 * Login screen where the login and register buttons share one handler. The handler builds a
 * BmobUser from the username, password and email fields, then signs up or logs in depending on
 * which button was pressed. Success closes the screen; failure shows the message as a toast.
 */
package cn.telmevik.wonderful.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.listener.SaveListener;
import cn.telmevik.wonderful.R;
import cn.telmevik.wonderful.utils.ActivityUtil;

public class RegisterAndLoginActivity extends Activity implements View.OnClickListener, SaveListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        findViewById(R.id.login).setOnClickListener(this);
        findViewById(R.id.register).setOnClickListener(this);
    }

    /**
     * The id must name a TextView in activity_login.
     */
    private String text(int id) { return ((TextView) findViewById(id)).getText().toString(); }

    @Override
    public void onClick(View v) {
        BmobUser user = new BmobUser();
        user.setUsername(text(R.id.username));
        user.setPassword(text(R.id.password));
        user.setEmail(text(R.id.email));
        // Any click that is not from register takes the login branch.
        if (v.getId() == R.id.register)
            user.signUp(this, this);
        else
            user.login(this, this);
    }

    public void onSuccess() { finish(); }

    public void onFailure(int code, String msg) { ActivityUtil.show(this, msg); }
}
