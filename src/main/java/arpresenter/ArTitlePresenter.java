package arpresenter;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.kuaishou.llcrm.R;

/** The scanner's title bar (with its back button) shows over the AR page unless the page hides it. */
public class ArTitlePresenter extends ArPresenterBase {
    @Override
    protected void onBindPage() {
        Fragment parent = fragment.getParentFragment();
        View titleBar = parent == null || parent.getView() == null ? null : parent.getView().findViewById(R.id.title_bar);
        if (titleBar != null) {
            titleBar.setVisibility(fragment.isTitleBarHidden() ? View.GONE : View.VISIBLE);
        }
    }
}
