/*
 * Runnable that, when run, reports its stored error code through PlayerStateReporter.report with
 * the "android " prefix and a false flag.
 */
package playback2;

import com.kwai.framework.player.helper.PlayerStateReporter;

public final class ErrorReporter implements Runnable {

    public final PlayerStateReporter helper;
    public final int errorCode;

    public ErrorReporter(PlayerStateReporter helper, int errorCode) {
        this.helper = helper;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        helper.report("android ", errorCode, false);
    }
}
