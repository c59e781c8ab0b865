/*
 * Names a platform by an int of bits. Four shared constants hold the distinct powers of two 1, 2,
 * 4 and 8. equals and hashCode go by bits only, so new LiveJsPlatform(1) equals ANDROID.
 * LiveJsSession and LiveJsCallback hand out values of this type.
 */
package live.jsbridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LiveJsPlatform {
    @JvmField
    public static final LiveJsPlatform ANDROID = new LiveJsPlatform(1);
    public static final Companion Companion = new Companion(null);
    @JvmField
    public static final LiveJsPlatform IOS = new LiveJsPlatform(2);
    @JvmField
    public static final LiveJsPlatform MINI_PROGRAM = new LiveJsPlatform(8);
    @JvmField
    public static final LiveJsPlatform WEB = new LiveJsPlatform(4);
    /**
     * The constructor accepts any int, so values other than the four constants, such as 3, can be
     * built.
     */
    public final int bits;

    public LiveJsPlatform(int bits) {
        this.bits = bits;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Identity is checked first, then bits; null or another type gives false.
            return (obj instanceof LiveJsPlatform) && this.bits == ((LiveJsPlatform) obj).bits;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object bl = PatchProxy.apply(null, this, LiveJsPlatform.class, "5");
        if (bl != PatchProxyResult.class) {
            return ((Number) bl).intValue();
        }
        // The hash is the bits value itself, so WEB hashes to 4, consistent with equals.
        return this.bits;
    }

    @Override
    public String toString() {
        Object local = PatchProxy.apply(null, this, LiveJsPlatform.class, "4");
        if (local != PatchProxyResult.class) {
            return (String) local;
        }
        return "LiveJsPlatform(bits=" + this.bits + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
