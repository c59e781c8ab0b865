package yoda.webview;

import android.view.View;

import com.kwai.yoda.model.ButtonParams;

/**
 * Sets right and title buttons, takes a button off the bar (setLeftButton) and shows or hides the bar.
 */
public interface ButtonHost extends VisibilityListener {

    void setLeftButton(ButtonParams buttonParams);

    void setRightButton(ButtonParams buttonParams);

    void setTitleButton(ButtonParams buttonParams);

    View getRootView();
}
