// 替身：SlidingMenu 库。
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    public static final int LEFT = 0, TOUCHMODE_MARGIN = 1;

    private OnOpenListener mOpenListener;
    private OnClosedListener mClosedListener;

    public SlidingMenu(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void setMenu(int res) {
        removeAllViews();
        inflate(getContext(), res, this);
    }

    public void setBehindOffsetRes(int res) {
        setPadding(0, 0, getResources().getDimensionPixelSize(res), 0);
    }

    /**
     * Shows or hides at once, without the library's sliding animation.
     */
    public void toggle() {
        if (isShown()) {
            setVisibility(GONE);
            mClosedListener.onClosed();
        } else {
            setVisibility(VISIBLE);
            mOpenListener.onOpen();
        }
    }

    /**
     * Empty here, unlike the SlidingMenu library, which applies the mode.
     */
    public void setMode(int mode) {}

    public void setTouchModeAbove(int mode) {}

    public void setFadeEnabled(boolean enabled) {}

    public void setFadeDegree(float degree) {}

    public void setOnOpenListener(OnOpenListener listener) { mOpenListener = listener; }

    public void setOnClosedListener(OnClosedListener listener) { mClosedListener = listener; }

    public interface OnOpenListener {
        void onOpen();
    }

    public interface OnClosedListener {
        void onClosed();
    }
}
