package com.kwai.feed.player.ui;

import android.view.View;

import app.player.control.QualityClickListener;
import app.player.control.QualityExitPanel;

/** The player's quality choice panel: shown over the player, closed on a click (QualityClickListener). */
public class QualitySwitchPanel {

    /** Told when the panel is clicked. */
    public interface Callback {
        void onPanelClick();
    }

    public final View contentView;
    public final Callback callback;
    public final QualityExitPanel animHelper;
    public boolean showing;

    public QualitySwitchPanel(View contentView, Callback callback) {
        this.contentView = contentView;
        this.callback = callback;
        this.animHelper = new QualityExitPanel(this, contentView);
        contentView.setOnClickListener(new QualityClickListener(this));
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

    public void onPanelHidden() {
        showing = false;
    }
}
