/*
 * Consumer that stamps the captured start and end time onto each LogParams it is given. A
 * non-LogParams argument makes the cast throw ClassCastException, and the values are copied
 * without any check.
 */
package plc.listeners;

import io.reactivex.functions.Consumer;

import logging.LogParams;

public final class PlayTimeSetter implements Consumer {
    public final long startTime;
    public final long endTime;

    public PlayTimeSetter(long startTime, long endTime) {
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
