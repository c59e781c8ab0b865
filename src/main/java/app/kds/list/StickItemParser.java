/*
 * Builds a KdsListItem from a loosely typed map. INSTANCE is the shared parser and defaultHeight
 * is a mutable static value read through getDefaultHeight.
 */
package app.kds.list;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class StickItemParser {
    public static final StickItemParser INSTANCE = new StickItemParser();
    public static int defaultHeight = 200;

    /**
     * Each field falls back when it is absent or of another type: module to an empty string,
     * isSticky to false, spanCount and height to 0. Numbers must be Double, so an Integer 3 for
     * spanCount gives 0, while 2.7 is truncated to 2.
     */
    public final KdsListItem parseItem(Map<?, ?> item) {
        Object patchResult = PatchProxy.applyOneRefs(item, this, StickItemParser.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (KdsListItem) patchResult;
        }
        Intrinsics.checkParameterIsNotNull(item, "item");
        Object moduleValue = item.get("module");
        String moduleOrNull = (String) (!(moduleValue instanceof String) ? null : moduleValue);
        if (moduleOrNull == null) {
            moduleOrNull = "";
        }
        String module = moduleOrNull;
        Object stickyValue = item.get("isSticky");
        Boolean sticky = (Boolean) (!(stickyValue instanceof Boolean) ? null : stickyValue);
        boolean isSticky = sticky != null ? sticky.booleanValue() : false;
        Object spanCountValue = item.get("spanCount");
        Double spanCountNumber = (Double) (!(spanCountValue instanceof Double) ? null : spanCountValue);
        int height = 0;
        int spanCount = spanCountNumber != null ? (int) spanCountNumber.doubleValue() : 0;
        Object heightValue = item.get("height");
        Double heightNumber = (Double) (heightValue instanceof Double ? heightValue : null);
        if (heightNumber != null) {
            height = (int) heightNumber.doubleValue();
        }
        return new KdsListItem(module, spanCount, isSticky, height);
    }

    /** Starting row height of a new adapter. */
    public static int getDefaultHeight() {
        return defaultHeight;
    }
}
