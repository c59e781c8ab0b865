/*
 * A FrameLayout that builds one seek bar inside its own container and moves it from two sources:
 * onPlayProgress with the player's reports, and seekTo, which also moves the VideoPlayer when one
 * is set. While isGestureSeeking is true, play reports leave the bar alone so a drag is not
 * overwritten. panelState together with the interactions bit mask controls the container's
 * visibility. Listener sets are created on first use.
 */
package com.kwai.feed.player.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kwai.framework.player.core.VideoPlayer;
import com.velbeno.gifshow.detail.view.ScaleAnimSeekBar;

import java.util.LinkedHashSet;
import java.util.Set;

import app.player.control.GestureSeekHandler;
import app.player.control.SeekBarAdapter;
import app.player.control.TimeFormat;
import gesture.GestureSeek;
import seekbar.SeekBarControl;

/**
 * The feed player's control panel: play progress and seek bar, a bottom progress line, drag-to-seek
 * (GestureSeekHandler) and the listeners told about seeks.
 */
public class KwaiXfControlPanel extends FrameLayout {

    /** Told when a seek starts and ends. */
    public interface SeekStateListener {
        void onSeekStart();

        void onSeekEnd();
    }

    /** Told about seek progress; every call has a no-op default (SeekListeners). */
    public interface SeekProgressListener {
        default void onSeekStart() {
        }

        default void onSeekProgress(long progress, long duration) {
        }

        default void onSeekEnd() {
        }
    }

    /** The progress row: seek bar and the "position / duration" text. */
    public static class ProgressView {
        public final SeekBarControl seekBarControl;
        public final TextView timeView;

        public ProgressView(SeekBarControl seekBarControl, TextView timeView) {
            this.seekBarControl = seekBarControl;
            this.timeView = timeView;
        }

        public SeekBarControl getSeekBarControl() {
            return seekBarControl;
        }

        public void setSeekProgress(long position, long duration) {
            // TimeFormat.scaleProgress maps the millisecond position onto the bar's own range from
            // getMaxProgress.
            seekBarControl.setProgress(TimeFormat.scaleProgress(position, duration, seekBarControl.getMaxProgress()));
        }

        public void setPlayProgress(long position, long duration) {
            // Moves the bar first, then writes the text; the text is skipped when no time view was
            // given, as in this panel's constructor.
            setSeekProgress(position, duration);
            if (timeView != null) {
                timeView.setText(TimeFormat.formatTime(position) + "/" + TimeFormat.formatTime(duration));
            }
        }
    }

    /** Shows the time a drag would seek to while the drag lasts. */
    public static class SeekPreview {
        public final TextView previewView;

        public SeekPreview(TextView previewView) {
            this.previewView = previewView;
        }

        public void onSeekProgress(long position, long duration) {
            if (previewView != null) {
                // Shown on every progress call; onSeekEnd hides it with GONE, which also gives
                // back its layout space.
                previewView.setVisibility(View.VISIBLE);
                previewView.setText(TimeFormat.formatTime(position));
            }
        }

        public void onSeekEnd() {
            if (previewView != null) {
                previewView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The only state updatePanelState treats as hidden; any other value shows the seek bar.
     */
    public static final int STATE_HIDDEN = 5;

    public VideoPlayer player;
    public boolean isGestureSeeking;
    public boolean showSeekPosition = true;
    public boolean hideAfterGestureSeek;
    public View seekBarContainer;
    public ProgressBar bottomProgressBar;
    public ProgressView progressView;
    public SeekPreview seekPreview;
    /**
     * Null until the first listener is added; LinkedHashSet keeps insertion order and drops
     * duplicates.
     */
    public Set<SeekStateListener> seekStateListeners;
    public Set<SeekProgressListener> seekProgressListeners;
    /**
     * Field initialisers run before the constructor body, so the handler gets this panel while
     * seekBarContainer, progressView and seekPreview are still null.
     */
    public final GestureSeek gestureSeek = new GestureSeek(new GestureSeekHandler(this));
    public long displayDurationMs;
    public int interactions;
    public int panelState;

    public KwaiXfControlPanel(Context context) {
        super(context);
        FrameLayout container = new FrameLayout(context);
        SeekBarAdapter seekBar = new SeekBarAdapter();
        seekBar.seekBar = new ScaleAnimSeekBar(context);
        container.addView(seekBar.seekBar);
        seekBarContainer = container;
        // No time view is passed here, nor a preview view on the next line, so only the bar itself
        // moves.
        progressView = new ProgressView(seekBar, null);
        seekPreview = new SeekPreview(null);
        addView(seekBarContainer);
    }

    public void log(String message) {
        com.velbeno.utility.Log.i("KwaiXfControlPanel", message);
    }

    public void setPlayer(VideoPlayer player) {
        this.player = player;
    }

    /** The player's progress; the duration is the one the panel shows and seeks within. */
    public void onPlayProgress(long position, long duration) {
        // Stored even during a drag, so getPanelDisplayDurationMs always has the latest duration.
        displayDurationMs = duration;
        if (!isGestureSeeking) {
            progressView.setPlayProgress(position, duration);
        }
    }

    public long getPanelDisplayDurationMs() {
        return displayDurationMs;
    }

    public void addSeekStateListener(SeekStateListener listener) {
        if (seekStateListeners == null) {
            seekStateListeners = new LinkedHashSet<>();
        }
        seekStateListeners.add(listener);
    }

    public void addSeekProgressListener(SeekProgressListener listener) {
        if (seekProgressListeners == null) {
            seekProgressListeners = new LinkedHashSet<>();
        }
        seekProgressListeners.add(listener);
    }

    public void showControls(boolean animate) {
        // State 0 is not STATE_HIDDEN, so it counts as shown.
        panelState = 0;
        seekBarContainer.setVisibility(View.VISIBLE);
    }

    /** Marks an interaction (a bit) during which the controls stay shown. */
    public void beginInteraction(int type) {
        // Each type is a bit; or-ing keeps other interactions, and endInteraction clears only the
        // given bits, e.g. 0b11 after endInteraction(1) becomes 0b10.
        interactions |= type;
    }

    public void endInteraction(int type) {
        interactions &= ~type;
    }

    public void seekTo(long position, long duration) {
        log("seekTo " + position);
        if (player != null) {
            // Without a player only the displayed progress moves.
            player.seekTo(position);
        }
        // The bar and time are updated at once instead of waiting for the next play report.
        progressView.setPlayProgress(position, duration);
    }

    public void updatePanelState(int state, boolean animate) {
        // Controls stay up while an interaction is running.
        if (state == STATE_HIDDEN && interactions != 0) {
            // Returns before storing, so panelState keeps its old value too.
            return;
        }
        panelState = state;
        seekBarContainer.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
    }
}
