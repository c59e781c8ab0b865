/*
 * A singleton Strategy that resolves a state from exactly one child, the one at thisIndex, by
 * delegating to callback.resolveChild. It reports SELECT_TAB_CHANGE as its refresh trigger, which
 * makes StateKey reject a null default value for any key that uses it.
 */
package app.state3;

import com.kwai.kcube.communication.upward.RefreshTrigger;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import calrario.tree.Tab;

public final class SelectedChildStrategy implements Strategy {
    public static final SelectedChildStrategy INSTANCE;

    @Override
    public RefreshTrigger getRefreshTrigger() {
        return RefreshTrigger.SELECT_TAB_CHANGE;
    }

    /**
     * 选中子节点
     */
    @Override
    public Resolution<Object> resolveChildren(StateKey<Object> stateId, List<? extends Tab> children, int thisIndex, int currentIndex, float progress, Object callerInfo, Callback2 callback) {
        if (PatchProxy.isSupport(SelectedChildStrategy.class)) {
            Object result = PatchProxy.apply(new Object[]{stateId, children, thisIndex, currentIndex, progress, callerInfo, callback}, this, SelectedChildStrategy.class, "1");
            if (result != PatchProxyResult.class) {
                return (Resolution) result;
            }
        }
        Intrinsics.checkNotNullParameter(stateId, "stateId");
        Intrinsics.checkNotNullParameter(children, "children");
        Intrinsics.checkNotNullParameter(callerInfo, "callerInfo");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // thisIndex must lie between 0 and children.size() - 1, or List.get throws; whatever the
        // callback returns, including null, is passed back unchanged.
        return callback.resolveChild(children.get(thisIndex), stateId, callerInfo);
    }

    static {
        SelectedChildStrategy instance = new SelectedChildStrategy();
        INSTANCE = instance;
    }
}
