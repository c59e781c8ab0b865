package com.velbeno.gifshow.image.tools;

/** Sizes an avatar is requested in, in dp. */
public enum HeadImageSize {
    SMALL(40),
    MIDDLE(80),
    BIG(160);

    public final int sizeDp;

    HeadImageSize(int sizeDp) {
        this.sizeDp = sizeDp;
    }
}
