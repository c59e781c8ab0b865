/*
 * Turns a horizontal drag into a seek on the control panel's video player. The first updateSeek of
 * a gesture, while idle is true, records the player's current position and runs the panel's
 * seek-start work. Each call then maps the drag distance to a clamped position and pushes it to
 * the progress view, the preview, the bottom bar and the progress listeners. endSeek performs the
 * seek from the seek bar control's progress, notifies listeners and resets idle, so the next drag
 * starts over.
 */
package app.player.control;

import android.widget.ProgressBar;

import gesture.GestureSeek;

import com.kwai.feed.player.ui.KwaiXfControlPanel;
import com.kwai.framework.player.core.VideoPlayer;
import com.kwai.robust.PatchProxy;

import java.util.Set;

public class GestureSeekHandler implements GestureSeek.GestureSeekListener {

    public final KwaiXfControlPanel panel;

    /**
     * True between gestures; cleared by the first updateSeek that finds a player, and set again at
     * the end of endSeek.
     */
    public boolean idle;

    /**
     * Playback position when the current gesture began; each update adds its offset to this value,
     * not to the previous update's position.
     */
    public long seekStartPosition; //ms

    public GestureSeekHandler(KwaiXfControlPanel panel) {
        this.panel = panel;
        idle = true;
        seekStartPosition = 0;
    }

    @Override
    public void updateSeek(float seekStartX, float currentX, float currentXRatio) {
        if (PatchProxy.isSupport(GestureSeekHandler.class)
                && PatchProxy.applyVoidThreeRefs(seekStartX, currentX, currentXRatio, this,
                GestureSeekHandler.class, "1")) {
            return;
        }
        if (idle) {
            VideoPlayer player = panel.player;
            // Without a player, idle stays true, so a later update retries the start.
            if (player == null) {
                return;
            }
            idle = false;
            seekStartPosition = player.getCurrentPosition();
            // If this proxy call reports true, the start work is skipped, although idle and the
            // start position are already set.
            if (!PatchProxy.applyVoid(null, panel, KwaiXfControlPanel.class, "105")) {
                panel.log("onGestureSeekStart");
                panel.isGestureSeeking = true;
                panel.showControls(false);
                // Paired with endInteraction(2) in endSeek.
                panel.beginInteraction(2);
                Set<KwaiXfControlPanel.SeekStateListener> stateListeners = panel.seekStateListeners;
                if (stateListeners != null) {
                    for (KwaiXfControlPanel.SeekStateListener listener : stateListeners) {
                        listener.onSeekStart();
                    }
                }
            }
        }

        if (PatchProxy.isSupport(GestureSeekHandler.class)
                && PatchProxy.applyVoidTwoRefs(seekStartX, currentX, this, GestureSeekHandler.class, "3")) {
            return;
        }

        if (panel.seekBarContainer == null) {
            return;
        }

        // current seek progress ratio
        float ratio = currentX - seekStartX;
        ratio /= panel.getWidth();

        // The drag offset as a fraction of panel width, times the display duration: a 270 px drag
        // on a 1080 px panel over 60000 ms gives 15000 ms, so a start of 20000 ms becomes 35000,
        // clamped to 0..60000.
        long deltaProgress = Math.round(ratio * panel.getPanelDisplayDurationMs());
        long position = seekStartPosition + deltaProgress;
        position = Math.min(Math.max(position, 0), panel.getPanelDisplayDurationMs());

        long duration = panel.getPanelDisplayDurationMs();
        if (!PatchProxy.isSupport(KwaiXfControlPanel.class)
                || !PatchProxy.applyVoidTwoRefs(position, duration, panel, KwaiXfControlPanel.class, "106")) {
            panel.progressView.setSeekProgress(position, duration);
            panel.seekPreview.onSeekProgress(position, duration);
            if (panel.showSeekPosition) {
                panel.progressView.setPlayProgress(position, duration);
            }
            ProgressBar bar = panel.bottomProgressBar;
            if (bar != null) {
                // The position is rescaled to the bar's own max, so the bar need not count in
                // milliseconds.
                bar.setProgress(TimeFormat.scaleProgress(position, duration, bar.getMax()));
            }
            Set<KwaiXfControlPanel.SeekProgressListener> progressListeners = panel.seekProgressListeners;
            if (progressListeners != null) {
                for (KwaiXfControlPanel.SeekProgressListener listener : progressListeners) {
                    listener.onSeekProgress(position, duration);
                }
            }
        }
    }

    @Override
    public void endSeek(boolean shouldSeek) {
        if (PatchProxy.isSupport(GestureSeekHandler.class)
                && PatchProxy.applyVoidOneRefs(shouldSeek, this, GestureSeekHandler.class, "2")) {
            return;
        }
        // The end work runs only if updateSeek started a gesture, so a stray endSeek notifies no
        // listener and performs no seek.
        if (!idle) {
            if (!PatchProxy.applyVoid(null, panel, KwaiXfControlPanel.class, "107")) {
                panel.log("onGestureSeekEnd");
                panel.isGestureSeeking = false;
                if (panel.player != null) {
                    // With progress 500 of max 1000 and a 60000 ms duration, scaleTime gives a
                    // seek to 30000 ms.
                    long duration = panel.getPanelDisplayDurationMs();
                    // map the seek bar progress back to a playback position
                    panel.seekTo(TimeFormat.scaleTime(panel.progressView.getSeekBarControl().getProgress(),
                            panel.progressView.getSeekBarControl().getMaxProgress(), duration), duration);
                }
                panel.endInteraction(2);
                panel.seekPreview.onSeekEnd();
                Set<KwaiXfControlPanel.SeekStateListener> stateListeners = panel.seekStateListeners;
                if (stateListeners != null) {
                    for (KwaiXfControlPanel.SeekStateListener listener : stateListeners) {
                        listener.onSeekEnd();
                    }
                }
                Set<KwaiXfControlPanel.SeekProgressListener> progressListeners = panel.seekProgressListeners;
                if (progressListeners != null) {
                    for (KwaiXfControlPanel.SeekProgressListener listener : progressListeners) {
                        listener.onSeekEnd();
                    }
                }
                if (panel.hideAfterGestureSeek) {
                    panel.updatePanelState(5, true);
                }
            }
        }
        // Reached on every path past the first proxy check, so the next drag records a fresh start
        // position.
        idle = true;
    }

}
