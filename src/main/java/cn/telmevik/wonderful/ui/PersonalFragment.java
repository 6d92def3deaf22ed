package cn.telmevik.wonderful.ui;

import android.support.v4.app.Fragment;

public class PersonalFragment extends Fragment {

    public interface IProgressControllor {
        void showActionBarProgress();

        void hideActionBarProgress();
    }
}
