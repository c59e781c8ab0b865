package app.task;

import app.event.EventData;
import app.event.LogEventData;
import app.event.TraceEventData;

import java.util.List;

import app.functions.a_2;
import jf3.m0_2;
import pe3.x_2;

/**
 * Provides the default event list: a fresh list each time, holding one log and one trace entry, in
 * that order.
 */
public final class DefaultThreads extends m0_2<List<EventData>> implements a_2<List<EventData>> {
    public static final DefaultThreads INSTANCE = new DefaultThreads();

    @Override
    public final List<EventData> invoke() {
        return x_2.P(new EventData[]{new LogEventData(), new TraceEventData()});
    }

    public DefaultThreads() {
        super(0);
    }
}
