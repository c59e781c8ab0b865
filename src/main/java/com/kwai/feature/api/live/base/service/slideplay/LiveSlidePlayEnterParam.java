package com.kwai.feature.api.live.base.service.slideplay;

/**
 * What a slide-play live page is opened with.
 */
public class LiveSlidePlayEnterParam {
}
