/*
 * Builds a VIEW intent for a URL with NEW_TASK set, so it can be started from a context that is
 * not an activity.
 */
package cn.telmevik.wonderful.utils;

import android.content.*;
import android.net.Uri;

public class Util {

    public static Intent getBrowserIntent(Context context, String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
