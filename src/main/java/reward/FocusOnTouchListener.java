/*
 * Touch listener that acts when the finger lifts. It makes the presenter's focus view focusable,
 * gives it focus, marks input active and asks for the soft keyboard. It returns false, so the
 * touch still reaches the view's other handling.
 */
package reward;

import android.view.MotionEvent;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import utility.DisplayUtils;

public final class FocusOnTouchListener implements View.OnTouchListener {

    public final RewardPanelPresenter presenter;

    public final FocusHolder holder;

    public FocusOnTouchListener(RewardPanelPresenter presenter, FocusHolder holder) {
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // When PatchProxy supplies a result, that Boolean is returned instead and none of the
        // focus work runs.
        Object applyTwoRefsWithListener = PatchProxy.applyTwoRefsWithListener(v, event, this, FocusOnTouchListener.class, "1");
        if (applyTwoRefsWithListener != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefsWithListener).booleanValue();
        }
        // on ACTION_UP the input view takes focus and the keyboard is requested
        if (event.getAction() == 1) {
            // findFocusView is called again for each step rather than stored, so every step uses
            // whatever view the presenter returns at that moment.
            RewardPanelPresenter.findFocusView(this.presenter).setFocusable(true);
            RewardPanelPresenter.findFocusView(this.presenter).setFocusableInTouchMode(true);
            RewardPanelPresenter.findFocusView(this.presenter).requestFocus();
            RewardPanelPresenter.findFocusView(this.presenter).requestFocusFromTouch();
            this.presenter.setInputActive(true);
            DisplayUtils.showSoftInput(this.presenter.getContext(), RewardPanelPresenter.findFocusView(this.presenter), false);
        }
        // Reached only on the normal path, after any focus work for this event.
        PatchProxy.onMethodExit(FocusOnTouchListener.class, "1");
        return false;
    }
}
