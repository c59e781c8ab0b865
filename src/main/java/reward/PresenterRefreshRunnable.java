/*
 * Runnable that asks the reward panel presenter to refresh its panel, unless PatchProxy reports
 * the call handled.
 */
package reward;

import com.kwai.robust.PatchProxy;

public final class PresenterRefreshRunnable implements Runnable {

    public final RewardPanelPresenter presenter;

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, PresenterRefreshRunnable.class, "1")) {
            return;
        }
        this.presenter.refreshPanel();
    }

    public PresenterRefreshRunnable(RewardPanelPresenter presenter) {
        this.presenter = presenter;
    }
}
