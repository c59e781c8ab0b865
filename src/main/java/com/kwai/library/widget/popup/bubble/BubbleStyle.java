package com.kwai.library.widget.popup.bubble;

/**
 * Styling of a bubble: text size (a dimension resource or raw pixels), text and background colour,
 * corner radius, arrow drawable and side. -1 (and Integer.MAX_VALUE for colours) marks a value the
 * style leaves as the layout has it.
 *
 * The statics are the app-wide defaults, set at start-up: the arrow drawable of each side, whether
 * bubbles show an arrow when a style does not say, and whether an arrow is tinted with the
 * style's background colour.
 */
public final class BubbleStyle {
    public static final Companion Companion = new Companion();

    public static int leftArrowRes;
    public static int topArrowRes;
    public static int rightArrowRes;
    public static int bottomArrowRes;
    public static boolean defaultArrowEnabled = true;
    public static boolean tintArrowBackground = true;

    public int textSizeRes = -1;
    public float textSize = -1.0F;
    public int textColor = Integer.MAX_VALUE;
    public int backgroundColor = Integer.MAX_VALUE;
    public int radius = -1;
    public int arrowRes = -1;
    public BubbleInterface.Position position = BubbleInterface.Position.TOP;

    public BubbleStyle() {
    }

    public int getTextSizeRes() {
        return textSizeRes;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getArrowRes() {
        return arrowRes;
    }

    public BubbleInterface.Position getPosition() {
        return position;
    }

    /** The side arrows as nullable values: null while start-up has not set that side. */
    public static final class Companion {
        private Companion() {
        }

        public Integer getLeftArrowRes() {
            return leftArrowRes != 0 ? leftArrowRes : null;
        }

        public Integer getTopArrowRes() {
            return topArrowRes != 0 ? topArrowRes : null;
        }

        public Integer getRightArrowRes() {
            return rightArrowRes != 0 ? rightArrowRes : null;
        }

        public Integer getBottomArrowRes() {
            return bottomArrowRes != 0 ? bottomArrowRes : null;
        }
    }
}
