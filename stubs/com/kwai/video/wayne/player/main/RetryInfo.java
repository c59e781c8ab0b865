package com.kwai.video.wayne.player.main;

/** Stand-in for the Wayne video player engine's retry info: the error and its "what" code. */
public class RetryInfo {
    private final Throwable error;
    private final int what;

    public RetryInfo(Throwable error, int what) {
        this.error = error;
        this.what = what;
    }

    public Throwable getError() {
        return error;
    }

    public int getWhat() {
        return what;
    }
}
