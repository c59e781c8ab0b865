/*
 * Decorator that runs a callback before each execution of a wrapped share operation. Element,
 * extra info, equals and hashCode all come from the wrapped operation, so a wrapper counts as
 * equal to its operation. This lets wrapped and unwrapped entries match in lists and sets.
 */
package share;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import model.SharePanelResponse.OperationItem;

import java.util.Map;

/**
 * The element is captured once in the constructor, so getElement does not follow later changes in
 * the wrapped operation.
 */
public class ShareOperationWrapper implements ShareOperation {
    public final Function0<Unit> callback;
    public final OperationItem element;
    public final ShareOperation operation;

    @Override
    public OperationItem getElement() {
        return this.element;
    }

    @Override
    public void execute() {
        if (!PatchProxy.applyVoid((Object[]) null, this, ShareOperationWrapper.class, "1")) {
            // The callback runs first; if it throws, the wrapped operation is not executed.
            this.callback.invoke();
            this.operation.execute();
        }
    }

    @Override
    public Map<String, String> getExtraInfo() {
        Object apply = PatchProxy.apply((Object[]) null, this, ShareOperationWrapper.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        return this.operation.getExtraInfo();
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply((Object[]) null, this, ShareOperationWrapper.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Using the wrapped hash keeps hashCode consistent with equals, which also compares by the
        // wrapped operation.
        return this.operation.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, ShareOperationWrapper.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // Compares the wrapped operation to obj, unwrapping obj first when it is also a wrapper.
        if (obj instanceof ShareOperationWrapper) {
            // Two wrappers around the same operation op are equal even when their callbacks
            // differ, because only op.equals(op) is checked.
            return this.operation.equals(((ShareOperationWrapper) obj).operation);
        }
        // wrapper.equals(op) holds when the wrapped operation equals op, but op.equals(wrapper)
        // depends on op's own equals.
        return this.operation.equals(obj);
    }

    public ShareOperationWrapper(ShareOperation shareOperation, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(shareOperation, "op");
        Intrinsics.checkNotNullParameter(function0, "execFun");
        this.operation = shareOperation;
        this.callback = function0;
        this.element = shareOperation.getElement();
    }
}
