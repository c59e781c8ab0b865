package com.kwai.video.hodor;

/** Entry of the Hodor download engine: its clock, in microseconds, used to time tasks. */
public final class Hodor {
    private Hodor() {
    }

    public static long getCpuTimeMicro() {
        return System.nanoTime() / 1000;
    }
}
