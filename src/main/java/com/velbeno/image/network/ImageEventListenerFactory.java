package com.velbeno.image.network;

import app.imagenetwork.NetworkMetricsListener;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Gives each image call its own metrics listener and record.
 */
public final class ImageEventListenerFactory implements EventListener.Factory {
    public static final ImageEventListenerFactory INSTANCE = new ImageEventListenerFactory();

    @Override
    public EventListener create(Call call) {
        return new NetworkMetricsListener(new NetworkRequestInfo());
    }
}
