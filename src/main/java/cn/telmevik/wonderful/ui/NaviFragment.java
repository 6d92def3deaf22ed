/*
 * Side-menu fragment with one text entry. When the view is created, and again on every click, it
 * swaps a new FavFragment into center_frame; a click also toggles the host's sliding menu.
 */
package cn.telmevik.wonderful.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.*;
import android.widget.TextView;

import cn.telmevik.wonderful.R;

import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

public class NaviFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView fav = new TextView(getActivity());
        fav.setText("精彩内容");
        fav.setOnClickListener(v -> {
            // The host activity must be a SlidingFragmentActivity, or the cast on the next line
            // throws.
            showFav();
            ((SlidingFragmentActivity) getActivity()).getSlidingMenu().toggle();
        });
        // Also called here, so center_frame is filled as soon as this view is created, before any
        // click.
        showFav();
        return fav;
    }

    private void showFav() {
        getFragmentManager().beginTransaction().replace(R.id.center_frame, FavFragment.newInstance()).commit();
    }
}
