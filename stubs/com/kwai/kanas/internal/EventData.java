package com.kwai.kanas.internal;

import logswitch.LogConfig;

/**
 * Stand-in for the Kanas log SDK's shared state: its API client, and the debug logger config that
 * is taken over once its server answered (with whoever wants to hear of the change).
 */
public final class EventData {
    private static final ApiClient API_CLIENT = new ApiClient();

    public volatile LogConfig logConfig;
    public volatile Runnable onConfigChanged;

    public static ApiClient getApiClient() {
        return API_CLIENT;
    }
}
