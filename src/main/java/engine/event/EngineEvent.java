/*
 * Wraps a channel id and a boxed primitive or String result in typed engine event subclasses, each
 * passing the value up to BaseEngineEvent.
 */
package engine.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class EngineEvent<EngineResult> extends BaseEngineEvent<EngineResult> {
    public EngineEvent(int i, Object obj, DefaultConstructorMarker defaultConstructorMarker) {
        // The cast is unchecked and erased at runtime, so only the subclasses ensure the stored
        // value matches EngineResult.
        super(i, (EngineResult) obj);
    }

    public static final class BooleanEvent extends EngineEvent<Boolean> {
        public BooleanEvent(int i, boolean z) {
            super(i, Boolean.valueOf(z), null);
        }
    }

    public static final class FloatEvent extends EngineEvent<Float> {
        public FloatEvent(int i, float f) {
            super(i, Float.valueOf(f), null);
        }
    }

    public static final class IntegerEvent extends EngineEvent<Integer> {
        public IntegerEvent(int i, int i2) {
            super(i, Integer.valueOf(i2), null);
        }
    }

    public static final class StringEvent extends EngineEvent<String> {
        public StringEvent(int i, String str) {
            super(i, str, null);
            // Only the String variant checks for null, because the other variants box primitives,
            // which cannot be null.
            Intrinsics.checkNotNullParameter(str, "engineResult");
        }
    }
}
