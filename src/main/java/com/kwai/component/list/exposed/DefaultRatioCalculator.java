package com.kwai.component.list.exposed;

import list.exposed.ExposedItem;

/** Shared scorer: the visible part over the whole (0 when the whole is empty). */
public final class DefaultRatioCalculator implements ExposedItem.RatioCalculator {

    public static final DefaultRatioCalculator INSTANCE = new DefaultRatioCalculator();

    @Override
    public float computeRatio(int visible, int total) {
        return total <= 0 ? 0f : (float) visible / total;
    }
}
