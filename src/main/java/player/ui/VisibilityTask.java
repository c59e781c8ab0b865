/*
 * Runnable that applies a stored visibility value to the frame's snapshot view.
 */
package player.ui;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;

public final class VisibilityTask implements Runnable {
    public final int visibility;
    public final PlayerKitContentFrame frame;

    public VisibilityTask(PlayerKitContentFrame playerKitContentFrame, int visibility) {
        this.frame = playerKitContentFrame;
        this.visibility = visibility;
    }

    @Override
    public final void run() {
        // Uses the value given at construction, so when tasks run in posting order, a later task
        // overrides an earlier one.
        this.frame.snapshotView.setVisibility(this.visibility);
    }
}
