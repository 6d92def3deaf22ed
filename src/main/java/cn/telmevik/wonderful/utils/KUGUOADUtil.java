/*
 * Phone and notification helpers. They read the SIM subscriber id and network type from
 * TelephonyManager, fetch a JSON push message with a title and link from a URL, and post a
 * notification that opens a given intent when tapped.
 */
package cn.telmevik.wonderful.utils;

import android.app.*;
import android.content.*;
import android.telephony.TelephonyManager;

import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;

public class KUGUOADUtil {

    public static String getIMSI(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
    }

    public static int getNetworkType(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();
    }

    public static String[] getPush(String url) {
        try {
            // The "\\A" delimiter matches only the start of input, so next() returns the whole
            // body. For example, {"title":"a","link":"/p"} gives {"a", "/p"}.
            JSONObject push = new JSONObject(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next());
            return new String[] { push.getString("title"), push.getString("link") };
        } catch (Exception e) {
            return null;
        }
    }

    public static Intent getBrowserIntent(Context context, String url) { return Util.getBrowserIntent(context, url); }

    /**
     * id is both the notification id and the PendingIntent request code, so posting again with the
     * same id replaces the earlier notification.
     */
    public static void toNotify(Context context, int icon, String title, int id, Intent intent, String text) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id,
                new Notification.Builder(context).setSmallIcon(icon).setContentTitle(title).setContentText(text)
                        .setContentIntent(PendingIntent.getActivity(context, id, intent, 0)).build());
    }
}
