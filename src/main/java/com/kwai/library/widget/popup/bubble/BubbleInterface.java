package com.kwai.library.widget.popup.bubble;

/** Types of the bubble popup. */
public interface BubbleInterface {

    /** The side of the anchor the bubble shows on. */
    enum Position {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM
    }
}
