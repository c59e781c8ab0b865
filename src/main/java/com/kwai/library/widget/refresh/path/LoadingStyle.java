package com.kwai.library.widget.refresh.path;

import android.graphics.Color;

/** Colour schemes of the refresh header's loading arc. */
public enum LoadingStyle {
    GRAY(Color.GRAY),
    GRAY_DARK(Color.DKGRAY),
    WHITE(Color.WHITE),
    GRADIENT(Color.LTGRAY);

    public final int color;

    LoadingStyle(int color) {
        this.color = color;
    }
}
