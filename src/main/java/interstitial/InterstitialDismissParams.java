/*
 * Holds dismissal data, with equality over all three long fields. hashCode and toString first
 * return any result PatchProxy supplies and otherwise compute it from the fields.
 */
package interstitial;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class InterstitialDismissParams {

    public long llsid;
    public long creativeId;
    public long playDuration;

    @Override
    public boolean equals(Object o) {
        // Equal when it is the same instance, or when llsid, creativeId and playDuration all
        // match; unlike hashCode, equals has no PatchProxy hook.
        return this == o ||
                o instanceof InterstitialDismissParams &&
                        this.llsid == ((InterstitialDismissParams)o).llsid &&
                        this.creativeId == ((InterstitialDismissParams)o).creativeId &&
                        this.playDuration == ((InterstitialDismissParams)o).playDuration;
    }

    @Override
    public int hashCode() {
        Object patchResult = PatchProxy.apply(null, this, InterstitialDismissParams.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).intValue();
        }
        long llsid = this.llsid;
        long creativeId = this.creativeId;
        long playDuration = this.playDuration;
        // Each long is folded to an int by XORing its high and low halves, then the three are
        // combined with multiplier 31. For example, llsid=1, creativeId=2, playDuration=3 gives
        // (1*31+2)*31+3 = 1026.
        return ((int) (llsid ^ llsid >>> 32) * 31 + (int) (creativeId ^ creativeId >>> 32)) * 31
                + (int) (playDuration ^ playDuration >>> 32);
    }

    @Override
    public String toString() {
        Object patchResult = PatchProxy.apply(null, this, InterstitialDismissParams.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        return "InterstitialDismissParams(llsid=" + llsid + ", creativeId=" + creativeId + ", playDuration=" + playDuration + ")";
    }
}
