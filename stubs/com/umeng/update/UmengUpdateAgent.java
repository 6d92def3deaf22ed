// 替身：友盟更新，没有新版本。
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

    public static void setUpdateCheckConfig(boolean check) {}

    /**
     * Does nothing here, unlike Umeng, which checks for a new version.
     */
    public static void update(Context context) {}
}
