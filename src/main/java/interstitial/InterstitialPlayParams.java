/*
 * Play request data keyed by llsid and creativeId. equals compares both fields directly, while
 * hashCode and toString first return any PatchProxy result.
 */
package interstitial;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class InterstitialPlayParams {

    public long llsid;
    public long creativeId;

    @Override
    public boolean equals(Object o) {
        return this == o ||
                o instanceof InterstitialPlayParams &&
                        this.llsid == ((InterstitialPlayParams)o).llsid &&
                        this.creativeId == ((InterstitialPlayParams)o).creativeId;
    }

    @Override
    public int hashCode() {
        Object patchResult = PatchProxy.apply(null, this, InterstitialPlayParams.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).intValue();
        }
        long llsid = this.llsid;
        int hashCode = (int)(llsid ^ llsid >>> 32);
        long creativeId = this.creativeId;
        // Each long's halves are XORed together, then hash = llsidHash*31 + creativeIdHash. For
        // example, llsid=5 and creativeId=7 give 5*31+7 = 162.
        return hashCode * 31 + (int)(creativeId ^ creativeId >>> 32);
    }

    @Override
    public String toString() {
        Object patchResult = PatchProxy.apply(null, this, InterstitialPlayParams.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        return "InterstitialPlayParams(llsid=" + this.llsid + ", creativeId=" + this.creativeId + ")";
    }
}
