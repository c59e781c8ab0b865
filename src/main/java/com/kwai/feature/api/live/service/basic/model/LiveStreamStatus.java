package com.kwai.feature.api.live.service.basic.model;

/** The state of a live stream as the server reports it: whether it is on air. */
public class LiveStreamStatus {
    public String streamId;
    public boolean living;

    public LiveStreamStatus(String streamId, boolean living) {
        this.streamId = streamId;
        this.living = living;
    }
}
