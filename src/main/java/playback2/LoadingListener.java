/*
 * Relays loading-state changes to PlayerStateReporter: it records the loading flag, which
 * InfoListener also reads, and reports with code -1.
 */
package playback2;

import com.kwai.framework.player.helper.PlayerStateReporter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.wayne.player.listeners.OnPlayerLoadingChangedListener;
import com.kwai.video.wayne.player.main.LoadingType;

public final class LoadingListener implements OnPlayerLoadingChangedListener {

    public final PlayerStateReporter helper;

    public LoadingListener(PlayerStateReporter helper) {
        this.helper = helper;
    }

    @Override
    public final void onChanged(boolean isLoading, LoadingType loadingType) {
        final PlayerStateReporter helper = this.helper;
        // Stored before any report so InfoListener sees the current value when it filters extra-4
        // events.
        helper.loading = isLoading;
        if (isLoading) {
            // The start of loading is reported unconditionally with a false flag.
            helper.report("isLoading", -1, false);
        } else {
            // emit event if we're already in the playing state
            Object applyResult = PatchProxy.apply(null, helper, PlayerStateReporter.class, "1");
            // A hook result replaces the state check; with no hook, the end of loading is reported
            // only when the player's state is 3.
            if (applyResult != PatchProxyResult.class
                    ? ((Boolean) applyResult).booleanValue()
                    : helper.player.getState() == 3) {
                helper.report("isLoading", -1, true);
            }
        }
    }
}
