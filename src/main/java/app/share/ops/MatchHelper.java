/*
 * Static helpers that compare two strings and wrap a ShareImageProvider in a ShareFilter built
 * around a ShareFilterPredicate. Each method first asks PatchProxy for a replacement result and
 * returns it whenever that result is not the PatchProxyResult.class marker; only otherwise does
 * its own body run.
 */
package app.share.ops;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import share.ShareImageProvider;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;

public final class MatchHelper {
    public static final boolean matchesPrefix(String image, String method) {
        // A non-marker result from PatchProxy is cast to Boolean and returned in place of the
        // comparison.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(image, method, null, MatchHelper.class, "6");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        // A null image always matches; otherwise the result rests on Intrinsics.areEqual of the two
        // strings.
        return image == null || Intrinsics.areEqual(image, method);
    }

    /**
     * Three PatchProxy checks run in turn, under keys 3, 2 and then 1, and any of them can return
     * a ShareFilter before one is built here.
     */
    @JvmOverloads
    public static final ShareFilter buildMatchFilter(ShareImageProvider shareImageProvider, String image, String method) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(shareImageProvider, null, method, null, MatchHelper.class, "3");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (ShareFilter) applyThreeRefs;
        }
        Object applyFourRefs = PatchProxy.applyFourRefs(shareImageProvider, null, method, null, null, MatchHelper.class, "2");
        if (applyFourRefs != PatchProxyResult.class) {
            return (ShareFilter) applyFourRefs;
        }
        // A null provider fails here with a NullPointerException before any predicate or filter is
        // created.
        Intrinsics.checkNotNullParameter(shareImageProvider, "$this$handleMatch");
        ShareFilterPredicate shareFilterPredicate = new ShareFilterPredicate(null, method, null);
        Object applyTwoRefs = PatchProxy.applyTwoRefs(shareImageProvider, shareFilterPredicate, null, MatchHelper.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (ShareFilter) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(shareImageProvider, "$this$handleIf");
        Intrinsics.checkNotNullParameter(shareFilterPredicate, "predicate");
        // The filter holds both the predicate and the provider it was checked against.
        return new ShareFilter(shareFilterPredicate, shareImageProvider);
    }
}
