package cn.telmevik.wonderful.utils;

import android.content.Context;

public class SharedPreferenceUtil {

    public static String getValue(Context context, String key, String defValue) {
        return context.getSharedPreferences("config", 0).getString(key, defValue);
    }

    public static void setValue(Context context, String key, String value) {
        context.getSharedPreferences("config", 0).edit().putString(key, value).commit();
    }
}
