/*
 * Holds four public fields and compares, hashes and prints instances by edgeRealTimeConfig, llsid,
 * pageRealSize and edgeCandidateResult. Each of the three methods first calls PatchProxy with its
 * own string id. When the answer is anything but the PatchProxyResult.class sentinel, the method
 * returns that answer in place of its own body.
 */
package app.rank3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import edge.RankEdgeConfig;
import kotlin.jvm.internal.Intrinsics;

public final class RankPageInfo {
    public Map<String, Map<String, Object>> edgeCandidateResult;
    public RankEdgeConfig edgeRealTimeConfig;
    public String llsid;
    public int pageRealSize;

    @Override
    public boolean equals(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, RankPageInfo.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this != obj) {
            if (obj instanceof RankPageInfo) {
                RankPageInfo rankPageInfo = (RankPageInfo) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
                // fresh instances with all default field values compare equal.
                if (!Intrinsics.areEqual(this.edgeRealTimeConfig, rankPageInfo.edgeRealTimeConfig) || !Intrinsics.areEqual(this.llsid, rankPageInfo.llsid) || this.pageRealSize != rankPageInfo.pageRealSize || !Intrinsics.areEqual(this.edgeCandidateResult, rankPageInfo.edgeCandidateResult)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, RankPageInfo.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Folds the fields in the same order equals checks them, using multiplier 31 and 0 for
        // null. For example, all nulls with pageRealSize 2 give ((0*31+0)*31+2)*31+0 = 62.
        RankEdgeConfig rankEdgeConfig = this.edgeRealTimeConfig;
        int hashCode = rankEdgeConfig != null ? rankEdgeConfig.hashCode() : 0;
        int i4 = hashCode * 31;
        String str = this.llsid;
        int hashCode2 = str != null ? str.hashCode() : 0;
        int i8 = (((i4 + hashCode2) * 31) + this.pageRealSize) * 31;
        Map<String, Map<String, Object>> map = this.edgeCandidateResult;
        return i8 + (map != null ? map.hashCode() : 0);
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(null, this, RankPageInfo.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "RankPageInfo(mEdgeRealTimeConfig=" + this.edgeRealTimeConfig + ", mLlsid=" + this.llsid + ", mPageRealSize=" + this.pageRealSize + ", edgeCandidateResult=" + this.edgeCandidateResult + ')';
    }
}
