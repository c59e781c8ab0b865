/*
 * Posts an author event on RxBus. The event carries the author id from the launch params together
 * with the intimacy info, the log correlation info, the super-group join flag and the join gift id
 * from the emit data. Only emit does any work; emitWithParams ends after its PatchProxy check.
 */
package app.welvilio.emit;

import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.rx.RxBus;

import app.welvilio.pay.WelviLioParams;
import app.emitdata.WelviLioEmitData;
import app.fansevent.WelviLioAuthorEvent;
import app.launch.LaunchParams;

/**
 * 通过 RxBus 发送作者事件
 */
public final class WelviLioRxBusHandler implements WelviLioHandler {

    @Override
    public void emit(WelviLioEmitData emitData) {
        if (PatchProxy.applyVoidOneRefs(emitData, this, WelviLioRxBusHandler.class, "2")) return;
        LaunchParams launchParams = emitData.mLaunchParams;
        // Both the launch params and the author id must be non-null, or no event is posted.
        if (launchParams != null) {
            String authorId = launchParams.getAuthorId();
            if (authorId != null) {
                RxBus.INSTANCE.post(new WelviLioAuthorEvent(authorId, true,emitData.mIntimacyInfo,emitData.mCsLogCorrelateInfo, emitData.mIsJoinSuperWelviLio,emitData.mJoinTicketGiftId));
            }
        }
    }

    @Override
    @kotlin.Deprecated(message = "后续会尽可能删掉该方法。 不建议业务方继续调用")
    public WelviLioParams buildParams(WelviLioEmitData emitData) {
        return WelviLioHandlerHelper.buildParams(this, emitData);
    }

    @Override
    public void emitWithParams(WelviLioEmitData emitData, WelviLioParams params, WelviLioDialogFragment dialog) {
        // Nothing follows the PatchProxy check, so calls that go through emitWithParams post no
        // author event.
        if (PatchProxy.applyVoidThreeRefs(emitData, params, dialog, this, WelviLioRxBusHandler.class, "1")) return;
    }
}
