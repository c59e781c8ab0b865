/*
 * Input for one sidebar item: the live stream feed plus a holder for the Rect that the close
 * button keeps free of interception. toString, hashCode and equals are all built from these two
 * nullable fields, so two params with equal feed and equal area holders compare equal and hash
 * alike. Each method first asks PatchProxy for a replacement result and returns it whenever that
 * result is not the PatchProxyResult.class marker.
 */
package sidebar;

import android.graphics.Rect;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import app.function.ValueHolder;

/**
 * 组件入参
 */
public final class LiveSideBarItemParam {

    /**
     * 直播间信息
     */
    public LiveStreamFeed feed;

    /**
     * 关闭按钮免拦截区域
     */
    public ValueHolder<Rect> closeIgnoreArea;

    @Override
    public String toString() {
        // Any value other than the PatchProxyResult.class marker is returned in place of the built
        // string; hashCode and equals open with the same check.
        Object apply = PatchProxy.apply(null, this, LiveSideBarItemParam.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "LiveLiteRecommendSideBarItemParam(" +
                "feed=" + this.feed + ", " +
                "closeIgnoreArea=" + this.closeIgnoreArea + ")";
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, LiveSideBarItemParam.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // A null field counts as 0; e.g. feed hash 7 and area hash 5 give 7*31+5 = 222, and two
        // null fields give 0.
        int result = this.feed == null ? 0 : this.feed.hashCode();
        return (result * 31) + (this.closeIgnoreArea == null ? 0 : this.closeIgnoreArea.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        Object apply = PatchProxy.applyOneRefs(other, this, LiveSideBarItemParam.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Same reference is equal at once; otherwise both feed and closeIgnoreArea must match by
        // Intrinsics.areEqual, and a non-param is never equal.
        if (this != other) {
            if (other instanceof LiveSideBarItemParam) {
                LiveSideBarItemParam liveSideBarItemParam = (LiveSideBarItemParam) other;
                if (Intrinsics.areEqual(this.feed, liveSideBarItemParam.feed)
                        && Intrinsics.areEqual(this.closeIgnoreArea, liveSideBarItemParam.closeIgnoreArea)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
