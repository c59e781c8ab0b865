/*
 * Kotlin zero-argument function that builds the default EventData list: one LogEventData followed
 * by one TraceEventData.
 */
package app.task;

import app.event.EventData;
import app.event.LogEventData;
import app.event.TraceEventData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class DefaultThreads extends Lambda<List<EventData>> implements Function0<List<EventData>> {
    public static final DefaultThreads INSTANCE = new DefaultThreads();

    /**
     * Builds a fresh list each time it is invoked. TaskScheduler.threads wraps it in a lazy, so
     * there it runs once, on first access.
     */
    @Override
    public final List<EventData> invoke() {
        return CollectionsKt.listOf(new EventData[]{new LogEventData(), new TraceEventData()});
    }

    /**
     * Arity 0 matches Function0.
     */
    public DefaultThreads() {
        super(0);
    }
}
