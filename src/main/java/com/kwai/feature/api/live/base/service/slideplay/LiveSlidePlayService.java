package com.kwai.feature.api.live.base.service.slideplay;

/**
 * The live room's slide-play service.
 */
public interface LiveSlidePlayService {

    /** A function on whose behalf sliding between live items is turned off. */
    class DisableJalraTraFunction {
    }
}
