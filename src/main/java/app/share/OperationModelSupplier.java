/*
 * Callable used as the first step of a share stream. When called, it shows the toast text
 * R.string.share_image_preparing and then returns the operator's operation model. The work runs in
 * call(), so the toast appears only when a subscriber triggers it, not when the supplier is built.
 */
package app.share;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import java.util.concurrent.Callable;

import toast.impl.ToastPopup;

public final class OperationModelSupplier<V> implements Callable<OperationModel> {
    /**
     * Used only to read its operation model inside call().
     */
    public final KwaiOperator operator;

    public OperationModelSupplier(KwaiOperator kwaiOperator) {
        this.operator = kwaiOperator;
    }

    @Override
    public OperationModel call() {
        Object apply = PatchProxy.apply(null, this, OperationModelSupplier.class, "1");
        if (apply != PatchProxyResult.class) {
            return (OperationModel) apply;
        }
        ToastPopup.makeText(R.style.style_toast_text, R.string.share_image_preparing);
        return this.operator.getOperationModel();
    }
}
