/*
 * Pairs a success flag with a payload field, and shares TRUE and FALSE instances for the common
 * cases, with the Companion handing out TRUE. Because the constructor never stores its argument,
 * getPayload returns null for every instance.
 */
package app.state3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BoolResult {
    public static final BoolResult.Companion Companion = (new BoolResult.Companion((DefaultConstructorMarker)null));
    public final Object payload;
    public final boolean success;
    public static final BoolResult TRUE = new BoolResult(true, (Object)null);
    public static final BoolResult FALSE = new BoolResult(false, (Object)null);

    public final Object getPayload() {
        return this.payload;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public BoolResult(boolean success, Object payload) {
        this.success = success;
        // 传入的 payload 不会被保存
        this.payload = (Object)null;
    }

    public static final class Companion {
        public final BoolResult getTrue() {
            return BoolResult.TRUE;
        }

        public Companion() {
        }

        /**
         * The DefaultConstructorMarker overload ignores its marker and only delegates to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
