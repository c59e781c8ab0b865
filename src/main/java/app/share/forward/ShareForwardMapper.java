/*
 * Second flatMap step of the granted branch. Each model emitted by prepareImage is only checked
 * for null, and the step then switches to checkCover for the operator and channel held by its
 * PermissionGatedForward parent.
 */
package app.share.forward;

import io.reactivex.functions.Function;

import io.reactivex.ObservableSource;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.OperationModel;

import kotlin.jvm.internal.Intrinsics;

public final class ShareForwardMapper<T, R> implements Function {
    public final PermissionGatedForward parent;

    @Override
    public Object apply(Object value) {
        OperationModel it = (OperationModel) value;
        // A PatchProxy result other than the sentinel replaces the cover check entirely.
        Object result = PatchProxy.applyOneRefs(it, this, ShareForwardMapper.class, "1");
        ObservableSource source;
        if (result != PatchProxyResult.class) {
            source = (ObservableSource) result;
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            PermissionGatedForward parent = this.parent;
            source = parent.forward.checkCover(parent.operator);
        }
        return source;
    }

    public ShareForwardMapper(PermissionGatedForward parent) {
        this.parent = parent;
    }
}
