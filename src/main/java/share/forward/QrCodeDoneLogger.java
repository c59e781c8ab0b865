/*
 * Stateless consumer, shared through a static instance, that logs a completion message under the
 * SystemPhotoForward tag for each model it receives, without reading the model.
 */
package share.forward;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class QrCodeDoneLogger<T> implements Consumer {

    public static final QrCodeDoneLogger instance = new QrCodeDoneLogger<>();

    @Override
    public final void accept(Object o) {
        OperationModel model = (OperationModel) o;
        if (PatchProxy.applyVoidOneRefs(model, this, QrCodeDoneLogger.class, "1"))
            return;

        Logger.getInstance().log("SystemPhotoForward", "downloadQrCode done");
    }

}
