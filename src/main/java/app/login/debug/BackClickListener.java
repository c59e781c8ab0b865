/*
 * Click listener that turns a click into a back press on the presenter's activity, and does
 * nothing when the presenter currently has no activity.
 */
package app.login.debug;

import android.view.View;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.login.debuglogin.DebugLoginPresenter;

public final class BackClickListener implements View.OnClickListener {
    public final DebugLoginPresenter presenter;

    public BackClickListener(DebugLoginPresenter debugLoginPresenter) {
        this.presenter = debugLoginPresenter;
    }

    @Override
    public final void onClick(View view) {
        PresenterV2 presenterV2 = this.presenter;
        if (presenterV2.getActivity() != null) {
            presenterV2.getActivity().onBackPressed();
        }
    }
}
