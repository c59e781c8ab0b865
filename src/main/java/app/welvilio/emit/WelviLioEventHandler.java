/*
 * Sends a fan-group event with code 1000 and the open-url link. emit also works out a source type
 * from the launch params, closes the panel unless the url info holds it, and attaches that source
 * type to the event. emitWithParams posts the same event with no source type, then dismisses the
 * dialog it was given unless the info holds it.
 */
package app.welvilio.emit;

import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;

import app.welvilio.pay.WelviLioParams;
import app.krn2.KrnDelegate2;
import app.emitdata.WelviLioEmitData;
import app.fansevent.WelviLioEvent;
import app.launch.LaunchParams;
import org.greenrobot.eventbus.EventBus;

/**
 * 发送粉丝团事件
 */
public final class WelviLioEventHandler implements WelviLioHandler {
    @Override
    public void emit(WelviLioEmitData emitData) {
        if (PatchProxy.applyVoidOneRefs(emitData, this, WelviLioEventHandler.class, "2")) {
            return;
        }
        WelviLioEmitData.OpenUrlInfo openUrlInfo = emitData.mOpenUrlInfo;
        if (openUrlInfo != null) {
            WelviLioSourceType welviLioSourceType = null;
            try {
                LaunchParams launchParams = emitData.mLaunchParams;
                // Missing launch params or a null source both map to 0. A non-numeric source such
                // as "abc" makes parseInt throw, and the catch falls back to nameOf(0) as well, so
                // the event always gets the result of nameOf.
                welviLioSourceType = WelviLioSourceType.nameOf(launchParams != null && launchParams.getSource() != null ? Integer.parseInt(launchParams.getSource()) : 0);
            } catch (Exception e) {
                welviLioSourceType = WelviLioSourceType.nameOf(0);
            }
            if (!openUrlInfo.mHoldWelviLio) {
                //关闭面板
                KrnDelegate2.INSTANCE.closePanel(emitData.mViewTag, true);
            }
            // 发送粉丝团事件
            EventBus.getDefault().post(new WelviLioEvent(1000, openUrlInfo.mUrl,null,null, welviLioSourceType));
        }
    }

    @Override
    @kotlin.Deprecated(message = "后续会尽可能删掉该方法。 不建议业务方继续调用")
    public WelviLioParams buildParams(WelviLioEmitData emitData) {
        return WelviLioHandlerHelper.buildParams(this, emitData);
    }

    @Override
    public void emitWithParams(WelviLioEmitData emitData, WelviLioParams params, WelviLioDialogFragment dialog) {
        if (PatchProxy.applyVoidThreeRefs(emitData, params, dialog, this, WelviLioEventHandler.class, "1")) {
            return;
        }
        // Here the event is posted even when dialog is null. Only the dismissal depends on the
        // dialog being present and on the hold flag being false.
        WelviLioEmitData.OpenUrlInfo openUrlInfo = emitData.mOpenUrlInfo;
        if (openUrlInfo != null) {
            EventBus.getDefault().post(new WelviLioEvent(1000, openUrlInfo.mUrl,null,null, null));
            if (!openUrlInfo.mHoldWelviLio && dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
