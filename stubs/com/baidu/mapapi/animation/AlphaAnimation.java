package com.baidu.mapapi.animation;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public class AlphaAnimation extends Animation {
    final float[] values;

    public AlphaAnimation(float... values) {
        this.values = values;
    }
}
