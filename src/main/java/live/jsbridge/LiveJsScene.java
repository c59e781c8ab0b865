/*
 * Names where a bridge request belongs as an int of bits. There are seven constants: NONE is 0,
 * and the other six are the distinct powers of two 1 through 32. Equality and hashing go by bits
 * only, so any LiveJsScene built with the same int equals the constant. LiveJsRequestInfo and
 * LiveJsBridgeHost hand out values of this type.
 */
package live.jsbridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LiveJsScene {
    @JvmField
    public static final LiveJsScene CART = new LiveJsScene(8);
    public static final Companion Companion = new Companion(null);
    @JvmField
    public static final LiveJsScene GIFT_PANEL = new LiveJsScene(4);
    @JvmField
    public static final LiveJsScene H5_PAGE = new LiveJsScene(16);
    @JvmField
    public static final LiveJsScene LIVE_ROOM = new LiveJsScene(1);
    /**
     * Zero has no bit set, so it shares no bit with any other constant.
     */
    @JvmField
    public static final LiveJsScene NONE = new LiveJsScene(0);
    @JvmField
    public static final LiveJsScene OTHER = new LiveJsScene(32);
    @JvmField
    public static final LiveJsScene PROFILE = new LiveJsScene(2);

    /**
     * Public and final; the constructor accepts any int, such as 5, beyond the seven constants.
     */
    public final int bits;

    public LiveJsScene(int bits) {
        this.bits = bits;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Identity is checked first, then bits; null or another type gives false.
            return (obj instanceof LiveJsScene) && this.bits == ((LiveJsScene) obj).bits;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object bl = PatchProxy.apply(null, this, LiveJsScene.class, "5");
        if (bl != PatchProxyResult.class) {
            return ((Number) bl).intValue();
        }
        // The hash is bits itself, so H5_PAGE hashes to 16, consistent with equals.
        return this.bits;
    }

    @Override
    public String toString() {
        Object local = PatchProxy.apply(null, this, LiveJsScene.class, "4");
        if (local != PatchProxyResult.class) {
            return (String) local;
        }
        return "LiveJsScene(bits=" + this.bits + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
