/*
 * Shows, hides and places one host fragment's panel. attach must run first, once the host's view
 * exists: it stores the providers, finds content_nest, hooks the nested-scroll and layout-change
 * listeners, and sets visibility from showing. Every show or hide method returns early while root
 * is null, which is before attach and after release. Showing sets the flag, makes root visible,
 * lays out with reason 0, then runs PanelShowRunnable, either posted or at the end of the
 * animation. Hiding clears the flag and runs PanelCollapseRunnable. relayout works out the offset
 * and writes the shared metrics. Delayed steps go through one main-looper Handler that release
 * empties.
 */
package com.kwai.component.tabs.panel;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.kuaishou.llcrm.R;
import com.kwai.component.tabs.panel.widget.TabsPanelNestedParentRelativeLayout;

import app.comment.panel.PanelAdjustRunnable;
import app.comment.panel.PanelCollapseRunnable;
import app.comment.panel.PanelHeightRunnable;
import app.comment.panel.PanelLayoutChangeListener;
import app.comment.panel.PanelMetrics;
import app.comment.panel.PanelNestedScrollListener;
import app.comment.panel.PanelOffsetProvider;
import app.comment.panel.PanelShowRunnable;
import app.comment.panel.PanelSizeProvider;

/**
 * Shows, hides and lays out the panel of a host fragment: the host's view is the panel window,
 * its content_nest view the panel, placed below the offset the offset provider gives. Listener
 * calls carry the new visibility: onShown(true) once shown, onHidden(false) once hidden.
 */
public class PanelViewController {

    public interface Listener {
        void onForceDismiss();

        void onHidden(boolean visible);

        void onPanelLayout(int panelLeft, int panelTop, int dragOffsetFromTop, float decayRatio,
                int dragOffsetFromInitPos);

        void onShown(boolean visible);
    }

    /**
     * Posted runnables run on the main thread after the current call returns; release removes all
     * that are still pending.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single instance that relayout updates in place, so getMetrics hands out a live view of it.
     */
    public final PanelMetrics metrics = new PanelMetrics();
    public Listener listener;
    public Fragment host;
    public View root;
    public View panel;
    public PanelOffsetProvider offsetProvider;
    public PanelSizeProvider sizeProvider;
    /**
     * False by default, so attach hides root until show is called; attaching after a show keeps
     * root visible.
     */
    public boolean showing;
    /** Height of the panel while it grows step by step (PanelHeightRunnable). */
    public int panelHeight;
    /** Whether the last nested scroll went down. */
    public boolean scrollingDown;

    /**
     * The host's view must exist and contain content_nest, otherwise the lookups below fail with a
     * null reference.
     */
    public void attach(Fragment host, PanelOffsetProvider offsetProvider, PanelSizeProvider sizeProvider) {
        this.host = host;
        this.offsetProvider = offsetProvider;
        this.sizeProvider = sizeProvider;
        root = host.getView();
        panel = root.findViewById(R.id.content_nest);
        // Only this layout type reports nested scrolls; any other panel gets only the
        // layout-change listener.
        if (panel instanceof TabsPanelNestedParentRelativeLayout) {
            ((TabsPanelNestedParentRelativeLayout) panel)
                    .setOnNestedScrollListener(new PanelNestedScrollListener(this));
        }
        panel.addOnLayoutChangeListener(new PanelLayoutChangeListener(this));
        root.setVisibility(showing ? View.VISIBLE : View.GONE);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    public PanelMetrics getMetrics() {
        return metrics;
    }

    public void show() {
        if (root == null) {
            return;
        }
        showing = true;
        // Cancelling the animation and zeroing the translation leaves a half-finished slide at
        // rest before the panel shows.
        panel.animate().cancel();
        root.setVisibility(View.VISIBLE);
        panel.setTranslationY(0);
        relayout(0);
        handler.post(new PanelShowRunnable(this));
    }

    public void showWithAnimation(int duration, Interpolator interpolator) {
        if (root == null) {
            return;
        }
        showing = true;
        root.setVisibility(View.VISIBLE);
        relayout(0);
        // The panel starts one root height below and slides to 0. If root has not been laid out,
        // its height is 0, so there is no slide and the end action runs.
        panel.setTranslationY(root.getHeight());
        panel.animate().translationY(0).setDuration(duration).setInterpolator(interpolator)
                .withEndAction(new PanelShowRunnable(this)).start();
    }

    public void hide() {
        if (root == null) {
            return;
        }
        showing = false;
        panel.animate().cancel();
        // Root is hidden at once, while the collapse step waits for the handler.
        root.setVisibility(View.GONE);
        handler.post(new PanelCollapseRunnable(this));
    }

    public void hideWithAnimation(int duration, Interpolator interpolator) {
        if (root == null) {
            return;
        }
        showing = false;
        Runnable hidden = new PanelCollapseRunnable(this);
        // Root is hidden only when the slide ends; a cancelled animation skips withEndAction, so
        // root then stays visible.
        panel.animate().translationY(root.getHeight()).setDuration(duration).setInterpolator(interpolator)
                .withEndAction(() -> {
                    root.setVisibility(View.GONE);
                    hidden.run();
                }).start();
    }

    /** Takes the new offset provider and lays the panel out again, then runs after. */
    public void updateOffsetProvider(int reason, PanelOffsetProvider provider, Runnable after) {
        // The provider is swapped at once, while the layout with it waits for the posted step.
        offsetProvider = provider;
        handler.post(new PanelAdjustRunnable(this, reason, after));
    }

    /** A shown panel is dismissed when the window splits or joins, then laid out anew. */
    public void onMultiWindowModeChanged() {
        if (showing && listener != null) {
            listener.onForceDismiss();
        }
        // Reason 1 marks a window-mode change; the layout step is posted whether or not the panel
        // was showing.
        handler.post(new PanelAdjustRunnable(this, 1, null));
    }

    /** Places the panel below the offset and reports the layout with the reason given. */
    public void relayout(int reason) {
        if (root == null || host.getActivity() == null) {
            return;
        }
        Activity activity = host.getActivity();
        // Negative offsets are clamped: a provider returning -20 gives a top margin of 0 and a
        // panel as tall as root.
        int offset = Math.max(0, offsetProvider.getPanelOffset(activity));
        ViewGroup.LayoutParams params = panel.getLayoutParams();
        // Writing the margin only when it changes avoids a fresh layout request on every call.
        if (params instanceof ViewGroup.MarginLayoutParams
                && ((ViewGroup.MarginLayoutParams) params).topMargin != offset) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = offset;
            panel.setLayoutParams(params);
        }
        // With a root height of 2000 and an offset of 800, the panel height is 1200.
        int height = root.getHeight() - offset;
        sizeProvider.setHeightIfUnset(height);
        metrics.offsetY = offset;
        metrics.height = height;
        metrics.padding = panel.getPaddingBottom();
        if (listener != null) {
            listener.onPanelLayout(panel.getLeft(), offset, 0, 0f, reason);
        }
    }

    /** After a growth step: grows again until maxHeight. */
    public void growTo(View view, FrameLayout.LayoutParams params, int maxHeight) {
        // Posting stops only once panelHeight reaches maxHeight, and this class never changes
        // panelHeight itself.
        if (panelHeight < maxHeight) {
            handler.post(new PanelHeightRunnable(this, params, maxHeight, view));
        }
    }

    public void release() {
        // Removes every pending show, collapse, adjust and growth step, and stops the animation,
        // so no end action runs against the fields nulled below.
        handler.removeCallbacksAndMessages(null);
        if (panel != null) {
            panel.animate().cancel();
        }
        root = null;
        panel = null;
        host = null;
    }
}
