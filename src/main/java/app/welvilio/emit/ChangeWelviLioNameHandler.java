/*
 * Opens the name-editing koi panel through KoiPanelOpener, either from raw emit data or from
 * prebuilt WelviLioParams. Both paths pass the same bundle and component names. They differ only
 * in where the activity, layout, source and stream id come from.
 */
package app.welvilio.emit;

import android.app.Activity;

import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;

import java.io.UnsupportedEncodingException;

import app.emitdata.WelviLioEmitData;
import app.welvilio.pay.WelviLioParams;
import app.krn2.KrnDelegate2;
import app.launch.LaunchParams;

public final class ChangeWelviLioNameHandler implements WelviLioHandler {

    @Override
    public void emit(WelviLioEmitData emitData) throws UnsupportedEncodingException {
        if (PatchProxy.applyVoidOneRefs(emitData, this, ChangeWelviLioNameHandler.class, "2")) {
            return;
        }
        LaunchParams params = emitData.mLaunchParams;
        // The activity is looked up by view tag. When none is found it is null, and openKoiPanel
        // returns without launching anything.
        Activity activity = KrnDelegate2.INSTANCE.getActivity(emitData.mViewTag);
        // With null params, isHalf is false and both source and stream id are null, which string
        // concatenation in the panel URL writes as the text null.
        KoiPanelOpener.instance.openKoiPanel(
                activity,
                params != null && params.isFullScreen() == 0,
                "LiveEditWelviLioNamePage",
                "EditWelviLioNamePage",
                params != null ? params.getSource() : null,
                params != null ? params.getLiveStreamId() : null);
    }

    @kotlin.Deprecated(message = "后续会尽可能删掉该方法。 不建议业务方继续调用")
    @Override
    public WelviLioParams buildParams(WelviLioEmitData emitData) {
        return WelviLioHandlerHelper.buildParams(this, emitData);
    }

    /**
     * Here the source is the decimal text of the source type's getType(), so type 3 becomes "3".
     * emit instead passes the raw launch source string.
     */
    @Override
    public void emitWithParams(WelviLioEmitData emitData, WelviLioParams params, WelviLioDialogFragment fragment) throws UnsupportedEncodingException {
        if (PatchProxy.applyVoidThreeRefs(emitData, params, fragment, this, ChangeWelviLioNameHandler.class, "1")) {
            return;
        }
        // 拉起改群名的 koi 面板
        KoiPanelOpener.instance.openKoiPanel(
                params.getActivity(),
                params.isHalf(),
                "LiveEditWelviLioNamePage",
                "EditWelviLioNamePage",
                String.valueOf(params.getSource().getType()),
                params.getLiveStreamId());

    }
}
