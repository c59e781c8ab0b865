package com.kwai.library.widget.popup.bubble;

/** Defaults of the bubble library: id is the number of the default bubble style (styles count from 0). */
public final class BubbleDefaults {
    public static final int id = 0;

    private BubbleDefaults() {
    }
}
