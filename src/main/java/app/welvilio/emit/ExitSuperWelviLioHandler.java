/*
 * Posts a WelviLioAuthorEvent carrying the launch author id on RxBus when raw emit data arrives.
 * The params-based path only makes PatchProxy calls.
 */
package app.welvilio.emit;

import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.rx.RxBus;

import app.emitdata.WelviLioEmitData;
import app.fansevent.WelviLioAuthorEvent;
import app.welvilio.pay.WelviLioParams;
import app.launch.LaunchParams;

public final class ExitSuperWelviLioHandler implements WelviLioHandler {

    @Override
    public void emit(WelviLioEmitData emitData) {
        if (PatchProxy.applyVoidOneRefs(emitData, this, ExitSuperWelviLioHandler.class, "1")) {
            return;
        }
        LaunchParams params = emitData.mLaunchParams;
        String authorId;
        // The author id is read once inside the condition. With no launch params or a null author
        // id, no event is posted and nothing else happens.
        if (params != null && (authorId = params.getAuthorId()) != null) {
            RxBus.INSTANCE.post(new WelviLioAuthorEvent(authorId));
        }
    }

    @kotlin.Deprecated(message = "后续会尽可能删掉该方法。 不建议业务方继续调用")
    @Override
    public WelviLioParams buildParams(WelviLioEmitData emitData) {
        // No handler-specific logic; returns the shared helper's result.
        return WelviLioHandlerHelper.buildParams(this, emitData);
    }

    @Override
    public void emitWithParams(WelviLioEmitData emitData, WelviLioParams params, WelviLioDialogFragment fragment) {
        if (PatchProxy.applyVoidThreeRefs(emitData, params, fragment, this, ExitSuperWelviLioHandler.class, "2")) {
            return;
        }
        // 接口的默认实现，除补丁入口外不做任何事
        PatchProxy.applyVoidFourRefs(this, emitData, params, fragment, null, WelviLioHandlerHelper.class, "1");
    }
}
