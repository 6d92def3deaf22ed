// 替身：Bmob 后端的用户。
package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.listener.SaveListener;

import java.util.HashMap;

public class BmobUser extends BmobObject {

    private static HashMap<String, BmobUser> users = new HashMap<>();
    private static BmobUser current;

    private String username, password, email;

    public static BmobUser getCurrentUser(Context context) { return current; }

    public void signUp(Context context, SaveListener listener) {
        users.put(username, this);
        login(context, listener);
    }

    /**
     * Checks the password in memory, unlike Bmob, which checks it on its server.
     */
    public void login(Context context, SaveListener listener) {
        BmobUser user = users.get(username);
        if (user == null || !user.password.equals(password)) {
            listener.onFailure(101, "用户名或密码错误");
        } else {
            current = user;
            listener.onSuccess();
        }
    }

    public String getUsername() { return username; }

    public void setUsername(String username) { this.username = username; }

    public void setPassword(String password) { this.password = password; }

    public String getEmail() { return email; }

    public void setEmail(String email) { this.email = email; }
}
