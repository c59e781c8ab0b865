/*
 * Opens the fan-group rule page as a panel. emit only hands the data to the shared helper's check.
 * emitWithParams opens the panel when the open-url info carries a non-empty url.
 */
package app.welvilio.emit;

import android.text.TextUtils;

import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;

import java.io.UnsupportedEncodingException;

import app.welvilio.pay.WelviLioParams;
import app.emitdata.WelviLioEmitData;

/**
 * 拉起粉丝团规则页
 */
public final class WelviLioRulePageHandler implements WelviLioHandler {

    @Override
    public void emit(WelviLioEmitData emitData) {
        if (PatchProxy.applyVoidOneRefs(emitData, this, WelviLioRulePageHandler.class, "2")) return;
        WelviLioHandler.WelviLioHandlerHelper.checkEmitData(this, emitData);
    }

    @Override
    @kotlin.Deprecated(message = "后续会尽可能删掉该方法。 不建议业务方继续调用")
    public WelviLioParams buildParams(WelviLioEmitData emitData) {
        return WelviLioHandler.WelviLioHandlerHelper.buildParams(this, emitData);
    }

    @Override
    public void emitWithParams(WelviLioEmitData emitData, WelviLioParams params, WelviLioDialogFragment dialog) throws UnsupportedEncodingException {
        if (PatchProxy.applyVoidThreeRefs(emitData, params, dialog, this, WelviLioRulePageHandler.class, "1")) return;
        // Missing url info counts the same as an empty url, and in both cases nothing opens. The
        // url is only tested here and is not passed on, because the panel is chosen by fixed page
        // names.
        String ruleUrl = emitData.mOpenUrlInfo == null ? "" : emitData.mOpenUrlInfo.mUrl;
        if (!TextUtils.isEmpty(ruleUrl)) {
            // params must supply a non-null source, since toString is called on it directly.
            KoiPanelOpener.instance.openKoiPanel(params.getActivity(), params.isHalf(), "EcologyKoiAnchorPage", "KoiFansRulePage", params.getSource().toString(), params.getLiveStreamId());
        }
    }
}
