// 替身：Bmob 云后端的用户，账号存在内存里，当前用户记在本机。
package cn.bmob.v3;

import android.content.*;

import cn.bmob.v3.listener.SaveListener;

import java.util.HashMap;

public class BmobUser extends BmobObject {

    private static final HashMap<String, BmobUser> USERS = new HashMap<String, BmobUser>();

    private String username;
    private String password;
    private String email;

    private static SharedPreferences session(Context context) {
        return context.getSharedPreferences("bmob", 0);
    }

    public static BmobUser getCurrentUser(Context context) {
        return USERS.get(session(context).getString("user", ""));
    }

    public void signUp(Context context, SaveListener listener) {
        if (USERS.containsKey(username)) {
            listener.onFailure(202, "用户名已存在");
        } else {
            USERS.put(username, this);
            login(context, listener);
        }
    }

    public void login(Context context, SaveListener listener) {
        BmobUser user = USERS.get(username);
        if (user == null || !user.password.equals(password)) {
            listener.onFailure(101, "用户名或密码错误");
        } else {
            session(context).edit().putString("user", username).commit();
            listener.onSuccess();
        }
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
