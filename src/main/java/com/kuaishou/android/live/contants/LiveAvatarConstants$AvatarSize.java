/*
 * Defines four avatar size levels, each holding a fixed default size, from 60 for SMALL to 300 for
 * EXTRA_BIG.
 */
package com.kuaishou.android.live.contants;

public enum LiveAvatarConstants$AvatarSize {
    SMALL(60),
    MIDDLE(90),
    BIG(200),
    EXTRA_BIG(300);
    
    public final int mDefaultSize;

    LiveAvatarConstants$AvatarSize(int i) {
        this.mDefaultSize = i;
    }

    public int getSize() {
        return this.mDefaultSize;
    }
}
