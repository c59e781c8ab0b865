/*
 * Base for handlers that turn one engine event type into a TransferEvent, keeping that event's
 * Class as engineEventType.
 */
package engine.event;

import kotlin.jvm.internal.Intrinsics;

public abstract class EventHandler<E extends EngineEvent<?>> {
    public final Class<E> engineEventType;

    public EventHandler(Class<E> cls) {
        Intrinsics.checkNotNullParameter(cls, "engineEventType");
        this.engineEventType = cls;
    }

    public abstract TransferEvent<?> handle(E e);
}
