/*
 * Connects the renderer's lifecycle to the banner. On creation it stores the ElveLia on the
 * presenter and sends it the payload from buildInitData. Any error is reported as onRenderFailed
 * followed by onResult("FAIL").
 */
package app.torvofen;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

import tkrender.ElveLiaCallback;
import elvelia.ElveLia;

public final class BannerViewCallback implements ElveLiaCallback {
    public final BannerPresenter presenter;

    public BannerViewCallback(BannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // tkrender.ElveLiaCallback
    public void onViewError(int errorCode) {
        // The patch check runs only when PatchProxy supports this class; the error code is boxed
        // to pass it.
        if (PatchProxy.isSupport(BannerViewCallback.class) && PatchProxy.applyVoidOneRefs(Integer.valueOf(errorCode), this, BannerViewCallback.class, "2")) {
            return;
        }
        BannerCallback callback = this.presenter.getCallback();
        if (callback != null) {
            callback.onRenderFailed();
        }
        BannerCallback callback2 = this.presenter.getCallback();
        if (callback2 != null) {
            callback2.onResult("FAIL");
        }
    }

    @Override // tkrender.ElveLiaCallback
    public void onViewCreated(ElveLia elveLia) {
        if (PatchProxy.applyVoidOneRefs(elveLia, this, BannerViewCallback.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(elveLia, "view");
        // Exceptions from buildInitData or setData end up here, so the host is still told of the
        // failure through both callback methods.
        try {
            this.presenter.elveLia = elveLia;
            if (elveLia != null) {
                elveLia.setData(this.presenter.buildInitData());
            }
        } catch (Exception e) {
            e.printStackTrace();
            BannerCallback callback = this.presenter.getCallback();
            if (callback != null) {
                callback.onRenderFailed();
            }
            BannerCallback callback2 = this.presenter.getCallback();
            if (callback2 != null) {
                callback2.onResult("FAIL");
            }
        }
    }
}
