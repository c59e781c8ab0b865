package player.multisource;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.robust.PatchProxy;
import com.kwai.video.player.mid.multisource.switcher.Switcher;

import app.sourceswitch.SwitchError;
import io.reactivex.disposables.Disposable;
import misc.RxUtils;
import schedulers.AppSchedulers;

/**
 * Runs a play source switcher for a player: asks it for a source and tells the listener when a
 * switch starts, which source it chose or why it failed. The build data of the player holds it.
 */
public class SourceSwitcherWrapper implements Switcher {

    /** What a player hears of its switcher. */
    public interface SwitcherListener {
        void onStartSwitch(int type);

        void onSwitched(PlaySourceSwitcher.SwitchResult result, int mode);

        void onSwitchFailed(SwitchError error);

        void onSwitcherReady(PlaySourceSwitcher switcher, long startPosition);
    }

    public final PlaySourceSwitcher switcher;
    public final SwitcherListener listener;
    /** The posted preparation not run yet (a SwitchPrepareTask); null when none waits. */
    public Runnable pendingRunnable;
    public Disposable subscription;
    public PlaySourceSwitcher.SwitchResult switchResult;
    public int currentSourceIndex;

    public SourceSwitcherWrapper(PlaySourceSwitcher switcher, SwitcherListener listener) {
        this.switcher = switcher;
        this.listener = listener;
    }

    /** Asks the switcher for its first source now (switch type 1) and reports the outcome on the main thread. */
    public void prepareNow() {
        if (PatchProxy.applyVoid(null, this, SourceSwitcherWrapper.class, "2")) {
            return;
        }
        pendingRunnable = null;
        RxUtils.dispose(subscription);
        listener.onStartSwitch(1);
        subscription = switcher.firstSource(0).observeOn(AppSchedulers.MAIN).subscribe(result -> {
            switchResult = result;
            currentSourceIndex = switchResult.getIndex();
            listener.onSwitched(switchResult, 1);
        }, error -> {
            int code = error instanceof PlaySourceSwitcher.PlaySourceSwitchException
                    ? ((PlaySourceSwitcher.PlaySourceSwitchException) error).getErrorCode() : 0;
            listener.onSwitchFailed(new SwitchError(error, code, currentSourceIndex));
        });
    }
}
