/*
 * Zero-argument Kotlin function object that builds the event bus; EventTracer hands INSTANCE to a
 * lazy holder, so invoke normally runs once and yields a DefaultEventBus unless the patch hook
 * supplies another bus.
 */
package app.event.bus;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import eventbusimpl.DefaultEventBus;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BusFactory extends Lambda<EventBus> implements Function0<EventBus> {
    public static final BusFactory INSTANCE = new BusFactory();

    public BusFactory() {
        super(0);
    }

    @Override
    public final EventBus invoke() {
        Object apply = PatchProxy.apply(null, this, BusFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (EventBus) apply;
        }
        return new DefaultEventBus();
    }
}
