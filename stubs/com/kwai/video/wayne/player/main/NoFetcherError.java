package com.kwai.video.wayne.player.main;

/** Stand-in for the Wayne video player engine's retry error: no fetcher can give a source. */
public class NoFetcherError extends Exception {
    public NoFetcherError(String message) {
        super(message);
    }
}
