/*
 * Immutable byte-range description with begin, end, total file length and range length, compared
 * by value across all four longs. hashCode and toString first consult PatchProxy and return its
 * value unless it is the PatchProxyResult.class sentinel; equals has no such hook.
 */
package app.hybrid;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RangeInfo {
    public final long begin;
    public final long end;
    public final long fileLength;
    public final long rangeLength;
    /**
     * EMPTY holds a Companion instance, not a RangeInfo, so it cannot be passed where a RangeInfo
     * is expected.
     */
    public static final RangeInfo.Companion EMPTY = new RangeInfo.Companion((DefaultConstructorMarker) null);

    /**
     * Stores the four values as given, with no check on how they relate to each other.
     */
    public RangeInfo(long begin, long end, long fileLength, long rangeLength) {
        super();
        this.begin = begin;
        this.end = end;
        this.fileLength = fileLength;
        this.rangeLength = rangeLength;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RangeInfo) {
                RangeInfo info = (RangeInfo) other;
                if (this.begin == info.begin && this.end == info.end && this.fileLength == info.fileLength && this.rangeLength == info.rangeLength) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Object patched = PatchProxy.apply((Object[]) null, this, RangeInfo.class, "4");
        if (patched != PatchProxyResult.class) {
            return ((Number) patched).intValue();
        }

        long value = this.begin;
        // Each long is folded to an int by XOR-ing its high and low 32 bits, then combined with a
        // multiplier of 31. For example, begin = 1L << 32 gives value ^ 1, which truncates to 1.
        int hash = (int) (value ^ value >>> 32);
        value = this.end;
        hash = hash * 31 + (int) (value ^ value >>> 32);
        value = this.fileLength;
        hash = hash * 31 + (int) (value ^ value >>> 32);
        value = this.rangeLength;
        return hash * 31 + (int) (value ^ value >>> 32);
    }

    @Override
    public String toString() {
        Object patched = PatchProxy.apply((Object[]) null, this, RangeInfo.class, "3");
        if (patched != PatchProxyResult.class) {
            return (String) patched;
        }

        return "RangeInfo(begin=" + this.begin + ", end=" + this.end + ", fileLength=" + this.fileLength + ", rangeLength=" + this.rangeLength + ")";
    }

    /**
     * Companion declares no fields or methods. Its marker constructor just delegates to the
     * no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
