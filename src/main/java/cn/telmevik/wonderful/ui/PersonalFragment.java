/*
 * Holds only a callback interface for showing and hiding an action-bar progress indicator.
 */
package cn.telmevik.wonderful.ui;

public class PersonalFragment {

    public interface IProgressControllor {
        void showActionBarProgress();

        void hideActionBarProgress();
    }
}
