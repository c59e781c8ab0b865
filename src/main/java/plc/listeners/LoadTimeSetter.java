/*
 * Consumer that copies its captured start and end time onto the received LogParams. Any argument
 * that is not a LogParams makes the cast throw ClassCastException, and no ordering of the two
 * times is checked.
 */
package plc.listeners;

import io.reactivex.functions.Consumer;

import logging.LogParams;

public final class LoadTimeSetter implements Consumer {
    public final long startTime;
    public final long endTime;

    public LoadTimeSetter(long startTime, long endTime) {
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
