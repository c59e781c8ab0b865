/*
 * A singleton Strategy that never resolves a state from children. After PatchProxy gets a chance
 * to supply a result and the four object arguments pass null checks, it returns null. It reports
 * the DEFAULT refresh trigger, so a StateKey using it may have a null default value.
 */
package app.state3;

import com.kwai.kcube.communication.upward.RefreshTrigger;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import calrario.tree.Tab;

public final class NullStrategy implements Strategy {
    public static final NullStrategy INSTANCE;

    @Override
    public RefreshTrigger getRefreshTrigger() {
        return RefreshTrigger.DEFAULT;
    }

    /**
     * 不解析子节点，始终返回 null
     */
    @Override
    public Resolution<Object> resolveChildren(StateKey<Object> stateId, List<? extends Tab> children, int thisIndex, int currentIndex, float progress, Object callerInfo, Callback2 callback) {
        if (PatchProxy.isSupport(NullStrategy.class)) {
            Object result = PatchProxy.apply(new Object[]{stateId, children, thisIndex, currentIndex, progress, callerInfo, callback}, this, NullStrategy.class, "1");
            if (result != PatchProxyResult.class) {
                return (Resolution) result;
            }
        }
        Intrinsics.checkNotNullParameter(stateId, "stateId");
        Intrinsics.checkNotNullParameter(children, "children");
        Intrinsics.checkNotNullParameter(callerInfo, "callerInfo");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Neither the children nor the callback are consulted, so resolveChild is never invoked
        // here.
        return null;
    }

    static {
        NullStrategy instance = new NullStrategy();
        INSTANCE = instance;
    }
}
