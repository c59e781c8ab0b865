/*
 * Mutable record of one published event: name, payload, target, category and a caller-supplied
 * timestamp, plus a System.nanoTime reading taken when the object is built. A shared ObjectPool of
 * TraceEvent is declared alongside. toString renders every field except the nano reading.
 */
package app.event.bus;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util3.ObjectPool;

public final class TraceEvent {
    public static final Marker Companion = new Marker(null);
    public static final ObjectPool<TraceEvent> pool = new ObjectPool<>(16, true);
    public String category;
    public long timestamp;
    /**
     * Set from System.nanoTime in the constructor, so it only serves to measure elapsed time, not
     * as wall-clock time.
     */
    public volatile long createdNanos;
    public Object payload;
    public String name;
    public Object target;

    public static final class Marker {
        public Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(null, this, TraceEvent.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // For name "tap", payload 3, a null target, category "ui" and timestamp 100 this gives
        // "tap [P=3, T=null, C=ui @100]".
        return this.name + " [P=" + this.payload + ", T=" + this.target + ", C=" + this.category + " @" + this.timestamp + "]";
    }

    public TraceEvent(String name, Object payload, Object target, String category, long timestamp, DefaultConstructorMarker marker) {
        this.name = name;
        this.payload = payload;
        this.target = target;
        this.category = category;
        this.timestamp = timestamp;
        this.createdNanos = System.nanoTime();
    }
}
