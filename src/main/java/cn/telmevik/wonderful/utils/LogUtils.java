/*
 * Forwards info-level messages to android.util.Log.
 */
package cn.telmevik.wonderful.utils;

import android.util.Log;

public class LogUtils {

    public static void i(String tag, String msg) { Log.i(tag, msg); }
}
