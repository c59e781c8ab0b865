package com.kwai.component.list.exposed;

import list.exposed.ExposedItem;

/**
 * The shared scorer of an exposed item without its own: the part over the whole (0 when the whole is empty).
 */
public final class DefaultRatioCalculator implements ExposedItem.RatioCalculator {
    public static final DefaultRatioCalculator INSTANCE = new DefaultRatioCalculator();

    private DefaultRatioCalculator() {
    }

    @Override
    public float computeRatio(int part, int whole) {
        return whole <= 0 ? 0f : (float) part / whole;
    }
}
