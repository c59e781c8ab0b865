/*
 * Identifies where an interstitial is requested: activity, page, sub-page and type. equals,
 * hashCode and toString each return a PatchProxy result when one is supplied, and otherwise
 * compare or combine all four fields.
 */
package interstitial;

import com.velbeno.gifshow.activity.GifshowActivity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialParam {

    public GifshowActivity activity;
    public long pageId;
    public long subPageId;
    public int interstitialType;

    @Override
    public boolean equals(Object o) {
        Object patchResult = PatchProxy.applyOneRefs(o, this, InterstitialParam.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        // Activities are compared with Intrinsics.areEqual, so two null activities count as equal,
        // while the ids and the type must match exactly.
        return this == o ||
                o instanceof InterstitialParam &&
                        Intrinsics.areEqual(this.activity, ((InterstitialParam)o).activity) &&
                        this.pageId == ((InterstitialParam)o).pageId &&
                        this.subPageId == ((InterstitialParam)o).subPageId &&
                        this.interstitialType == ((InterstitialParam)o).interstitialType;
    }

    @Override
    public int hashCode() {
        Object patchResult = PatchProxy.apply(null, this, InterstitialParam.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).intValue();
        }
        GifshowActivity activity = this.activity;
        // A null activity contributes 0, and the activity hash is multiplied by 31 up front so the
        // pageId hash can be added to it directly.
        int activityHash = (activity != null ? activity.hashCode() : 0) * 31;
        long pageId = this.pageId;
        int pageIdHash = (int)(pageId ^ pageId >>> 32);
        long subPageId = this.subPageId;
        // For example, a null activity with pageId=1, subPageId=2 and type=3 gives
        // ((0+1)*31+2)*31+3 = 1026. Every field that equals compares feeds into the hash.
        return (((activityHash + pageIdHash) * 31 + (int)(subPageId ^ subPageId >>> 32)) * 31 + this.interstitialType);
    }

    @Override
    public String toString() {
        Object patchResult = PatchProxy.apply(null, this, InterstitialParam.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        return "InterstitialParam(activity=" + this.activity + ", pageId=" + this.pageId + ", subPageId=" + this.subPageId + ", interstitialType=" + this.interstitialType + ")";
    }
}
