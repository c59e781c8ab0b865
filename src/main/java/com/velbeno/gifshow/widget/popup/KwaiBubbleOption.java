package com.velbeno.gifshow.widget.popup;

/** Where a bubble stands against other bubbles: its level, then its priority within the level. */
public class KwaiBubbleOption {

    public enum Level {
        LOW,
        NORMAL,
        HIGH
    }

    public final Level level;
    public final int priority;

    public KwaiBubbleOption(Level level, int priority) {
        this.level = level;
        this.priority = priority;
    }
}
