/*
 * Runs a caller-supplied callback for a fan-group action. emit works from the open-url info alone:
 * unless that info says to hold the panel, it closes the panel, then it posts a fan event with
 * code 1000 and the url. emitWithParams instead runs the callback from params and then dismisses
 * the dialog. Both methods stop early when the PatchProxy check returns true.
 */
package app.welvilio.emit;

import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;

import app.welvilio.pay.WelviLioCallback;
import app.welvilio.pay.WelviLioParams;
import app.krn2.KrnDelegate2;
import app.emitdata.WelviLioEmitData;
import app.fansevent.WelviLioEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * 需要执行回调的场景
 */
public final class WelviLioCallbackHandler implements WelviLioHandler {

    @Override
    public void emit(WelviLioEmitData emitData) {
        if (PatchProxy.applyVoidOneRefs(emitData, this, WelviLioCallbackHandler.class, "2")) return;
        // Without open-url info, emit does nothing: the panel is not closed and no event is
        // posted.
        WelviLioEmitData.OpenUrlInfo openUrlInfo = emitData.mOpenUrlInfo;
        if (openUrlInfo != null) {
            if (!openUrlInfo.mHoldWelviLio) {
                //关闭面板
                KrnDelegate2.INSTANCE.closePanel(emitData.mViewTag, true);
            }
            // 发送粉丝团事件
            EventBus.getDefault().post(new WelviLioEvent(1000, openUrlInfo.mUrl,null,null, null));
        }
    }

    @Override
    @kotlin.Deprecated(message = "后续会尽可能删掉该方法。 不建议业务方继续调用")
    public WelviLioParams buildParams(WelviLioEmitData emitData) {
        return WelviLioHandlerHelper.buildParams(this, emitData);
    }

    @Override
    public void emitWithParams(WelviLioEmitData emitData, WelviLioParams params, WelviLioDialogFragment dialog) {
        if (PatchProxy.applyVoidThreeRefs(emitData, params, dialog, this, WelviLioCallbackHandler.class, "1")) return;
        // A null callback is skipped, but a non-null dialog is still dismissed afterwards, so the
        // callback always runs before the dismissal.
        WelviLioCallback callback = params.getWelviLioCallback();
        if (callback != null) {
            callback.onCallback();
        }
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

}
