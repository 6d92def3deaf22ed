/*
 * Keeps the running Application in a static field for global access, and exit() closes the app by
 * finishing and removing every task of the app.
 */
package cn.telmevik.wonderful;

import android.app.ActivityManager;
import android.app.Application;

public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() { return instance; }

    /**
     * The framework builds the Application before any activity starts, so getInstance() returns
     * null only before that point.
     */
    public MyApplication() { instance = this; }

    public void exit() {
        for (ActivityManager.AppTask task : ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getAppTasks())
            task.finishAndRemoveTask();
    }
}
