// 替身：SlidingMenu 界面库的界面基类，菜单盖在内容之上。
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.support.v4.app.FragmentActivity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends FragmentActivity {

    private SlidingMenu mSlidingMenu;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mSlidingMenu = new SlidingMenu(this);
        addContentView(mSlidingMenu, new SlidingMenu.LayoutParams(-1, -1));
    }

    public SlidingMenu getSlidingMenu() {
        return mSlidingMenu;
    }

    public void setBehindContentView(int layoutResID) {
        mSlidingMenu.setMenu(layoutResID);
    }
}
