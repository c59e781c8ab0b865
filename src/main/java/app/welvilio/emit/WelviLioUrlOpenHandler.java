/*
 * Opens the page at the open-url link through the router, using the activity from params as the
 * launch context. emit builds its own params with the shared helper. emitWithParams uses the
 * params the caller passes in. Neither method does anything when the open-url info is null.
 */
package app.welvilio.emit;

import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;

import app.welvilio.pay.WelviLioParams;
import app.emitdata.WelviLioEmitData;
import router.RouterLauncher;
import router3.RouteRequest;

/**
 * 通过url打开页面
 */
public final class WelviLioUrlOpenHandler implements WelviLioHandler {
    @Override
    public void emit(WelviLioEmitData emitData) {
        if (PatchProxy.applyVoidOneRefs(emitData, this, WelviLioUrlOpenHandler.class, "2")) return;
        // The params are built before the url info is checked, so they are built even when there
        // is nothing to open.
        WelviLioParams params = WelviLioHandlerHelper.buildParams(this, emitData);
        WelviLioEmitData.OpenUrlInfo openUrlInfo = emitData.mOpenUrlInfo;
        if (openUrlInfo != null) {
            RouterLauncher.launch(RouteRequest.create(params.getActivity(), openUrlInfo.mUrl), null);
        }
    }

    @Override
    @kotlin.Deprecated(message = "后续会尽可能删掉该方法。 不建议业务方继续调用")
    public WelviLioParams buildParams(WelviLioEmitData emitData) {
        return WelviLioHandlerHelper.buildParams(this, emitData);
    }

    @Override
    public void emitWithParams(WelviLioEmitData emitData, WelviLioParams params, WelviLioDialogFragment dialog) {
        if (PatchProxy.applyVoidThreeRefs(emitData, params, dialog, this, WelviLioUrlOpenHandler.class, "1")) return;
        // This path uses the caller's params instead of building new ones, and it leaves the
        // dialog untouched.
        WelviLioEmitData.OpenUrlInfo openUrlInfo = emitData.mOpenUrlInfo;
        if (openUrlInfo != null) {
            RouterLauncher.launch(RouteRequest.create(params.getActivity(), openUrlInfo.mUrl), null);
        }
    }
}
