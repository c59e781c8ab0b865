/*
 * When run, jumps the view's layout manager to its currentIndex, using the stored position as the
 * pixel offset. It then starts a smooth scroll and sets hasScrolled.
 */
package app.atlas.player;

import com.kwai.component.photo.detail.core.atlas.AtlasScrollPlayerView;

import java.util.Objects;

public final class ScrollToPositionTask implements Runnable {
    public final AtlasScrollPlayerView playerView;
    public final int position;

    @Override
    public final void run() {
        AtlasScrollPlayerView playerView = this.playerView;
        int position = this.position;
        playerView.layoutManager.scrollToPositionWithOffset(playerView.currentIndex, position);
        // A missing adapter throws here, after the offset jump but before the smooth scroll and
        // before hasScrolled is set.
        Objects.requireNonNull(playerView.adapter);
        playerView.smoothScrollToPosition(2147483645);
        playerView.hasScrolled = true;
    }

    public ScrollToPositionTask(AtlasScrollPlayerView playerView, int position) {
        this.playerView = playerView;
        this.position = position;
    }
}
