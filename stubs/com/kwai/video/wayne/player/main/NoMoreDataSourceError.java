package com.kwai.video.wayne.player.main;

/** Stand-in for the Wayne video player engine's retry error: every data source failed. */
public class NoMoreDataSourceError extends Exception {
    public NoMoreDataSourceError(String message) {
        super(message);
    }
}
