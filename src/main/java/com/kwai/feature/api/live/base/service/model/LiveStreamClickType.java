package com.kwai.feature.api.live.base.service.model;

/**
 * What was clicked in a live stream, for the click report.
 */
public class LiveStreamClickType {
}
