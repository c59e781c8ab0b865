package syvora.api;

import app.groupshare.GroupShareApi;

/**
 * Marker type that adds no members to GroupShareApi.
 */
public interface SyvoRaListener extends GroupShareApi {
}
