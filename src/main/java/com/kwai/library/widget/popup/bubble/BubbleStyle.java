package com.kwai.library.widget.popup.bubble;

/**
 * App-wide defaults of bubble styling, set at start-up: the arrow drawable of each side and whether
 * bubbles show an arrow when a style does not say.
 */
public final class BubbleStyle {
    public static final Companion Companion = new Companion();

    public static int leftArrowRes;
    public static int topArrowRes;
    public static int rightArrowRes;
    public static int bottomArrowRes;
    public static boolean defaultArrowEnabled = true;

    private BubbleStyle() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
