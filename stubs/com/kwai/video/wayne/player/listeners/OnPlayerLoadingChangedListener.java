package com.kwai.video.wayne.player.listeners;

import com.kwai.video.wayne.player.main.LoadingType;

/**
 * Stand-in for the Wayne video player engine's loading listener (not served by a registry): told
 * when the player starts or stops loading, and why.
 */
public interface OnPlayerLoadingChangedListener {
    void onChanged(boolean isLoading, LoadingType loadingType);
}
