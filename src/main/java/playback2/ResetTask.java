/*
 * Runnable that clears the buffering helper's flag when run, undoing what BufferingListener sets.
 */
package playback2;

import com.kwai.framework.player.helper.PlayerBufferingHelper;

public final class ResetTask implements Runnable {

    public final PlayerBufferingHelper helper;

    public ResetTask(PlayerBufferingHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        helper.setBuffering(false);
    }

}
