package com.kwai.feature.api.live.base.service.slideplay;

/**
 * How a live item in a slide feed is about to be shown.
 */
public class LiveWillShowType {
}
