// 替身：友盟统计，没有在线参数。
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    /**
     * Gives a fixed value for every key, unlike Umeng, which returns online parameters.
     */
    public static String getConfigParams(Context context, String key) { return ""; }
}
