/*
 * Sorts keyframes by ascending fraction, e.g. 0.5 before 1.0, through the single shared INSTANCE;
 * equal fractions compare as 0.
 */
package com.kuaishou.kds.animate.core;

import android.animation.Keyframe;

import java.util.Comparator;

/** Orders keyframes by their fraction (offset). */
public final class KeyframeComparator implements Comparator<Keyframe> {
    public static final KeyframeComparator INSTANCE = new KeyframeComparator();

    private KeyframeComparator() {
    }

    @Override
    public int compare(Keyframe first, Keyframe second) {
        return Float.compare(first.getFraction(), second.getFraction());
    }
}
