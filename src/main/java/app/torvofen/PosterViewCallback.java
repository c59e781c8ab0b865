/*
 * Bridges the poster renderer's lifecycle to the EndCallback host and an RxJava SingleEmitter. On
 * creation it stores the ElveLia on the host and feeds it the host's panel data, after which
 * PosterEventHandler handles the render result. A view error, or an exception during this setup,
 * ends the emitter with onError.
 */
package app.torvofen;

import io.reactivex.SingleEmitter;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

import logging.TkLogger;

import tkrender.ElveLiaCallback;
import elvelia.ElveLia;

public final class PosterViewCallback implements ElveLiaCallback {
    public final EndCallback host;
    public final SingleEmitter callback;

    public PosterViewCallback(EndCallback endCallback, SingleEmitter emitter) {
        this.host = endCallback;
        this.callback = emitter;
    }

    @Override // tkrender.ElveLiaCallback
    public void onViewError(int errorCode) {
        if (PatchProxy.isSupport(PosterViewCallback.class) && PatchProxy.applyVoidOneRefs(Integer.valueOf(errorCode), this, PosterViewCallback.class, "2")) {
            return;
        }
        // The error code is both logged and embedded in the exception message; for example, code 3
        // gives "getTkPosterView onViewError callback errorCode:3".
        TkLogger.logError(TkLogger.INSTANCE, null, "getTkPosterView onViewError callback errorCode:" + errorCode, null, 5, null);
        RuntimeException runtimeException = new RuntimeException("getTkPosterView onViewError callback errorCode:" + errorCode);
        this.callback.onError(runtimeException);
    }

    @Override // tkrender.ElveLiaCallback
    public void onViewCreated(ElveLia elveLia) {
        if (PatchProxy.applyVoidOneRefs(elveLia, this, PosterViewCallback.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(elveLia, "view");
        try {
            // The view is stored before setData so that PosterEventHandler can read host.elveLia
            // when the render callback arrives.
            this.host.elveLia = elveLia;
            if (elveLia != null) {
                String panelData = this.host.getPanelData();
                TkLogger.logInfo(TkLogger.INSTANCE, null, "getTkPosterView onViewCreated panneldata is " + panelData, 1, null);
                elveLia.setData(panelData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            TkLogger.logError(TkLogger.INSTANCE, null, "getTkPosterView onViewCreated error callback trycatch ", e, 1, null);
            // The original exception is kept as the cause, and its message is also copied into the
            // new exception's text, so it appears in the top-level message.
            RuntimeException runtimeException = new RuntimeException("getTkPosterView onViewCreated error callback trycatch:" + e.getMessage() + " ", e);
            this.callback.onError(runtimeException);
        }
    }
}
