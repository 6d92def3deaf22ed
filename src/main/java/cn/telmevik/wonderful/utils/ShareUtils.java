package cn.telmevik.wonderful.utils;

import android.app.Activity;
import android.content.Intent;

public class ShareUtils {

    public static void shareShowAsWhiteGrid(Activity activity, String imageUrl, String content) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, StringUtils.isEmpty(imageUrl) ? content : content + "\n" + imageUrl);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
