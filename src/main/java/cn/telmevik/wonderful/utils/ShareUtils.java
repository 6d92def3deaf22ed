/*
 * Opens the system share chooser with plain text, putting the image URL on its own line after the
 * content. For example, "hi" with URL "u" shares "hi\nu", while a null or empty URL shares just
 * "hi".
 */
package cn.telmevik.wonderful.utils;

import android.app.Activity;
import android.content.Intent;

public class ShareUtils {

    public static void shareShowAsWhiteGrid(Activity activity, String imageUrl, String content) {
        activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, StringUtils.isEmpty(imageUrl) ? content : content + "\n" + imageUrl), "分享到"));
    }
}
