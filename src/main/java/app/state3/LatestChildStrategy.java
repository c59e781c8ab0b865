/*
 * Resolves a state for a parent by asking the callback to resolve every child, then keeping the
 * child result with the greatest update time. Only results that are EndCallback instances take
 * part; any other result, including null, is skipped. The singleton reports the DEFAULT refresh
 * trigger.
 */
package app.state3;

import com.kwai.kcube.communication.upward.RefreshTrigger;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.List;

import app.resolution.EndCallback;
import kotlin.jvm.internal.Intrinsics;
import calrario.tree.Tab;

public final class LatestChildStrategy implements Strategy {
    public static final LatestChildStrategy INSTANCE;

    static {
        LatestChildStrategy instance = new LatestChildStrategy();
        INSTANCE = instance;
    }

    @Override
    public RefreshTrigger getRefreshTrigger() {
        return RefreshTrigger.DEFAULT;
    }

    /**
     * 当有多个子节点，无条件取最后设置的那个值
     */
    @Override
    public Resolution<Object> resolveChildren(StateKey<Object> stateId, List<? extends Tab> children, int thisIndex, int currentIndex, float progress, Object callerInfo, Callback2 callback) {
        if (PatchProxy.isSupport(LatestChildStrategy.class)) {
            Object result = PatchProxy.apply(new Object[]{stateId, children, thisIndex, currentIndex, progress, callerInfo, callback}, this, LatestChildStrategy.class, "1");
            if (result != PatchProxyResult.class) {
                return (Resolution) result;
            }
        }
        Intrinsics.checkNotNullParameter(stateId, "stateId");
        Intrinsics.checkNotNullParameter(children, "children");
        Intrinsics.checkNotNullParameter(callerInfo, "callerInfo");
        Intrinsics.checkNotNullParameter(callback, "callback");
        EndCallback latestNode = null;

        // Children are scanned in list order and the comparison is strict, so on a tie the earlier
        // child wins: update times 5, 9, 9 pick the second child.
        for (Iterator<? extends Tab> childrenSubItems = children.iterator(); childrenSubItems.hasNext(); ) {
            Tab childSubItem = childrenSubItems.next();
            Resolution<Object> resolution = callback.resolveChild(childSubItem, stateId, callerInfo);
            if (!(resolution instanceof EndCallback)) {
                resolution = null;
            }
            EndCallback<Object> childResolution = (EndCallback) resolution;
            // 和旧的对比，寻找最新的
            if ((childResolution != null) && (childResolution.getUpdateTime() > (latestNode != null ? latestNode.getUpdateTime() : -1))) {
                latestNode = childResolution;
            }
        }
        return latestNode;
    }
}
