/*
 * Shows a speed panel with a slide-in and hides it with a slide-out, using showing to know whether
 * an exit is due. dismiss starts the exit only while showing, and the exit's end hook does the
 * hiding.
 */
package com.kwai.feed.player.ui;

import android.view.View;

import app.player.control.SpeedClickListener;

/** The player's speed choice panel: shown over the player, closed on a click (SpeedClickListener). */
public class SpeedSwitchPanel {

    /** Told when the panel is clicked. */
    public interface Callback {
        void onPanelClick();
    }

    public final View contentView;
    public final Callback callback;
    public final PanelAnimHelper animHelper;
    public boolean showing;

    public SpeedSwitchPanel(View contentView, Callback callback) {
        this.contentView = contentView;
        this.callback = callback;
        // The anonymous subclass overrides onExitEnd, so the view goes GONE and showing turns
        // false only when the exit finishes, not when dismiss is called.
        this.animHelper = new PanelAnimHelper(contentView) {
            @Override
            public void onExitEnd() {
                contentView.setVisibility(View.GONE);
                showing = false;
            }
        };
        contentView.setOnClickListener(new SpeedClickListener(this));
    }

    public void show() {
        showing = true;
        animHelper.enter();
    }

    public void dismiss() {
        if (showing) {
            animHelper.exit();
        }
    }
}
