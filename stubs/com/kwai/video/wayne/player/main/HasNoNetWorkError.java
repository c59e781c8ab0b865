package com.kwai.video.wayne.player.main;

/** Stand-in for the Wayne video player engine's retry error: no network is connected. */
public class HasNoNetWorkError extends Exception {
    public HasNoNetWorkError(String message) {
        super(message);
    }
}
