/*
 * flatMap step of ForwardShareOperation.share that maps the storage-permission result to the next
 * Observable. It keeps the channel and operator so both branches can read the operator's model,
 * and ShareForwardMapper reads the same pair back through its parent reference.
 */
package app.share.forward;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.KwaiOperator;

import io.reactivex.functions.Function;

import toast.impl.ToastPopup;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionGatedForward<T, R> implements Function {
    public final ForwardShareOperation forward;
    public final KwaiOperator operator;

    @Override
    public Object apply(Object value) {
        Boolean isGranted = (Boolean) value;
        Object result = PatchProxy.applyOneRefs(isGranted, this, PermissionGatedForward.class, "1");
        ObservableSource source;
        if (result != PatchProxyResult.class) {
            source = (ObservableSource) result;
        } else {
            // A null result from the permission stream fails here instead of at unboxing.
            Intrinsics.checkNotNullParameter(isGranted, "isGranted");
            if (isGranted.booleanValue()) {
                // makeText is called as soon as the grant arrives, before flatMap subscribes to
                // the returned prepareImage chain. prepareImage's output is then replaced by
                // checkCover through ShareForwardMapper.
                ToastPopup.makeText(com.kuaishou.llcrm.R.style.style_toast_text, com.kuaishou.llcrm.R.string.share_image_preparing);
                source = this.forward.prepareImage(this.operator.getModel()).flatMap(new ShareForwardMapper(this));
            } else {
                // Without the permission the model goes to a consumer that fails the stream.
                source = Observable.just(this.operator.getModel()).doOnNext(PermissionCheckConsumer.INSTANCE);
            }
        }
        return source;
    }

    public PermissionGatedForward(ForwardShareOperation forward, KwaiOperator operator) {
        this.forward = forward;
        this.operator = operator;
    }
}
