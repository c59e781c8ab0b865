package com.zalnedex.core.feature;

import event.EventWrapper;

/** Feature switches of the dynamic-UI engine that a page's script reads and sets. */
public class KDSFeature {
    /** Whether text line heights are scaled by the engine's line-height factor. */
    public boolean lineHeightFactor;

    public KDSFeature(EventWrapper eventWrapper) {
    }
}
