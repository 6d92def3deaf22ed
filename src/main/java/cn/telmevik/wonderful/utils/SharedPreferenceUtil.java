/*
 * Reads and writes strings in the private "config" preferences file; commit() writes synchronously
 * before setValue returns.
 */
package cn.telmevik.wonderful.utils;

import android.content.Context;

public class SharedPreferenceUtil {

    public static String getValue(Context context, String key, String defValue) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void setValue(Context context, String key, String value) {
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
