/*
 * Holds view-hierarchy counts; hasValue needs both nodeCount and depth to be nonzero.
 */
package metrics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class UiHierarchySample implements PerfSample {
    public int depth;
    public int nodeCount;
    public int childCount;
    public int maxDepth;

    /** 是否有采样值 */
    @Override
    public boolean hasValue() {
        return nodeCount != 0 && depth != 0;
    }

    /** 转化为字符串 */
    @Override
    public String describe() {
        Object proxyResult = PatchProxy.apply(null, this, UiHierarchySample.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        // The order differs from the fields: depth, nodeCount, maxDepth, then childCount, e.g.
        // "UIHierarchy,3,40,7,5".
        return "UIHierarchy," + depth + "," +
            nodeCount + "," +
            maxDepth + "," +
            childCount;
    }

}
