/*
 * Mutable state for an in-stream ad: an ad control object, flags for ad finished, ad showing and
 * VIP pay dialog showing, plus a start progress. A defaults constructor takes a bitmask that picks
 * which arguments fall back to their defaults. equals, hashCode and toString compare, hash and
 * print all five fields. Each of these three methods first asks PatchProxy for a replacement
 * result.
 */
package app.corona.state;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CoronaInstreamAdState {
    public Object instreamAdControl;
    public boolean isAdShowEnd;
    public boolean isVipPayDialogShowing;
    public boolean isAdShowing;
    public long startProgress;

    /**
     * Each set bit in defaultsMask replaces one argument with its default: 2 for isAdShowEnd, 4
     * for isVipPayDialogShowing, 8 for isAdShowing and 0x10 for startProgress. A mask of 6 keeps
     * isAdShowing and startProgress as passed and forces the other two flags false.
     */
    public CoronaInstreamAdState(Object instreamAdControl, boolean isAdShowEnd, boolean isVipPayDialogShowing, boolean isAdShowing, long startProgress, int defaultsMask, DefaultConstructorMarker marker) {
        boolean adShowEnd = (defaultsMask & 2) != 0 ? false : isAdShowEnd;
        boolean vipPayDialogShowing = (defaultsMask & 4) != 0 ? false : isVipPayDialogShowing;
        boolean adShowing = (defaultsMask & 8) != 0 ? false : isAdShowing;
        long progress = (defaultsMask & 0x10) != 0 ? 0L : startProgress;
        // The ad control always starts out empty, whatever is passed in.
        this.instreamAdControl = null;
        this.isAdShowEnd = adShowEnd;
        this.isVipPayDialogShowing = vipPayDialogShowing;
        this.isAdShowing = adShowing;
        this.startProgress = progress;
    }

    public CoronaInstreamAdState() {
        // Mask 31 sets every default bit, so all flags start false and startProgress starts at 0.
        this(null, false, false, false, 0L, 31, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object other) {
        Object patched = PatchProxy.applyOneRefs(other, this, CoronaInstreamAdState.class, "4");
        // Any value other than the PatchProxyResult.class marker is a patched result and is
        // returned as it is.
        if (patched != PatchProxyResult.class) {
            return (Boolean) patched;
        }
        if (this != other) {
            if (other instanceof CoronaInstreamAdState) {
                CoronaInstreamAdState state = (CoronaInstreamAdState) other;
                if (Intrinsics.areEqual(instreamAdControl, state.instreamAdControl) && isAdShowEnd == state.isAdShowEnd
                        && isVipPayDialogShowing == state.isVipPayDialogShowing && isAdShowing == state.isAdShowing
                        && startProgress == state.startProgress) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object patched = PatchProxy.apply(null, this, CoronaInstreamAdState.class, "3");
        if (patched != PatchProxyResult.class) {
            return ((Number) patched).intValue();
        }
        Object instreamAdControl = this.instreamAdControl;
        // Standard 31-multiplier fold. With a null control, only isAdShowing true and
        // startProgress 0, the steps give 0, 0, 0, then (0+1)*31 = 31 as the final hash.
        int result = (instreamAdControl != null ? instreamAdControl.hashCode() : 0) * 31;
        result = (result + (isAdShowEnd ? 1 : 0)) * 31;
        result = (result + (isVipPayDialogShowing ? 1 : 0)) * 31;
        result = (result + (isAdShowing ? 1 : 0)) * 31;
        long startProgress = this.startProgress;
        // XOR of the high and low 32 bits folds the long into an int, the same way Long.hashCode
        // does.
        return result + (int) (startProgress ^ startProgress >>> 32);
    }

    @Override
    public String toString() {
        Object patched = PatchProxy.apply(null, this, CoronaInstreamAdState.class, "2");
        if (patched != PatchProxyResult.class) {
            return (String) patched;
        }
        return "CoronaInstreamAdState(instreamAdControl=" + instreamAdControl + ", isAdShowEnd=" + isAdShowEnd
                + ", isVipPayDialogShowing=" + isVipPayDialogShowing + ", isAdShowing=" + isAdShowing
                + ", startProgress=" + startProgress + ")";
    }

}
