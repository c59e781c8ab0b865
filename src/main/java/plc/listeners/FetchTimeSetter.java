/*
 * Consumer that writes a captured start and end time onto the LogParams it receives. The argument
 * must be a LogParams, or the cast throws ClassCastException, and the times are stored exactly as
 * given.
 */
package plc.listeners;

import io.reactivex.functions.Consumer;

import logging.LogParams;

public final class FetchTimeSetter implements Consumer {
    public final long startTime;
    public final long endTime;

    public FetchTimeSetter(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void accept(Object params) {
        long startTime = this.startTime;
        long endTime = this.endTime;
        LogParams playParams = (LogParams) params;
        playParams.startTime = startTime;
        playParams.endTime = endTime;
    }
}
