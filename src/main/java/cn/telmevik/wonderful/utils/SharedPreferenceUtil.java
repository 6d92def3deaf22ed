package cn.telmevik.wonderful.utils;

import android.content.*;

public class SharedPreferenceUtil {

    private static SharedPreferences config(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getValue(Context context, String key, String defValue) {
        return config(context).getString(key, defValue);
    }

    public static void setValue(Context context, String key, String value) {
        config(context).edit().putString(key, value).commit();
    }
}
