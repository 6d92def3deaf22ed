// 替身：SlidingMenu 库。
package com.jeremyfeinstein.slidingmenu.lib.app;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.support.v4.app.FragmentActivity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends FragmentActivity {

    private SlidingMenu mSlidingMenu;

    public SlidingMenu getSlidingMenu() {
        if (mSlidingMenu == null)
            addContentView(mSlidingMenu = new SlidingMenu(this), new SlidingMenu.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        return mSlidingMenu;
    }

    public void setBehindContentView(int layoutResID) { getSlidingMenu().setMenu(layoutResID); }
}
