/*
 * Result event of an asynchronous engine request. It carries the engine result plus a mutable
 * asyncResult field that is set after construction. One shared EMPTY instance, with channel 0 and
 * no result, is exposed through the companion's getEmpty.
 */
package engine.event;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AsyncResultEvent<EngineResult, AsyncResult> extends TransferEvent<EngineResult> {

    public static final Companion companion = new Companion(null);
    /**
     * This is an anonymous subclass because the class is abstract. Every caller of getEmpty
     * receives this same instance, so a write to its asyncResult would be seen by all of them.
     */
    public static final AsyncResultEvent EMPTY = new AsyncResultEvent(0, null) {
    };
    @JvmField
    public AsyncResult asyncResult;

    public AsyncResultEvent(int i, EngineResult engineresult) {
        super(i, engineresult);
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(null, this, AsyncResultEvent.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "{\"channelId\"=" + this.channelId + ",\"engineResult\"=" + this.engineResult + ",\"asyncResult\"=" + this.asyncResult + "}";
    }

    public static final class Companion {
        public Companion() {
        }

        public final AsyncResultEvent getEmpty() {
            return AsyncResultEvent.EMPTY;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
