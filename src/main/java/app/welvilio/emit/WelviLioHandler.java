/*
 * Declares the three entry points every handler implements, plus a nested helper that turns the
 * launch params inside emit data into a WelviLioParams. emit works from raw emit data.
 * emitWithParams works from already built params and an optional dialog fragment. The deprecated
 * buildParams lets handlers reuse the helper's conversion.
 */
package app.welvilio.emit;

import android.app.Activity;

import app.emitdata.WelviLioEmitData;
import app.welvilio.pay.WelviLioParams;
import app.krn2.KrnDelegate2;
import app.launch.LaunchParams;
import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.io.UnsupportedEncodingException;

/**
 * Each handler serves one or more dimensions registered in WelviLioHandlerRegistry; the registry
 * picks the handler by the emit data's dimension.
 */
public interface WelviLioHandler {

    void emit(WelviLioEmitData emitData) throws UnsupportedEncodingException;

    @kotlin.Deprecated(message = "后续会尽可能删掉该方法。 不建议业务方继续调用")
    WelviLioParams buildParams(WelviLioEmitData emitData);

    void emitWithParams(WelviLioEmitData emitData, WelviLioParams params, WelviLioDialogFragment fragment) throws UnsupportedEncodingException;

    /**
     * companion points to the single InstanceHolder, whose private constructor allows no other
     * instance.
     */
    InstanceHolder companion = InstanceHolder.instance;

    public final static class InstanceHolder {

        public static final InstanceHolder instance = new InstanceHolder();

        private InstanceHolder() {

        }
    }

    public final static class WelviLioHandlerHelper {

        @kotlin.Deprecated(message = "后续会尽可能删掉该方法。 不建议业务方继续调用")
        public static WelviLioParams buildParams(WelviLioHandler handler, WelviLioEmitData emitData) {
            WelviLioParams params = new WelviLioParams();
            Activity found = KrnDelegate2.INSTANCE.getActivity(emitData.mViewTag);
            // A missing activity, or one that is not a GifshowActivity, is stored as null.
            GifshowActivity activity = found instanceof GifshowActivity ? (GifshowActivity) found : null;
            LaunchParams koiEmitParams = emitData.mLaunchParams;
            if (koiEmitParams != null) {
                params.setActivity(activity);
                WelviLioSourceType source;
                try {
                    // A null or non-numeric source makes parseInt throw, so a source such as "abc"
                    // falls back to nameOf(0).
                    source = WelviLioSourceType.nameOf(Integer.parseInt(koiEmitParams.getSource()));
                } catch (Exception e) {
                    source = WelviLioSourceType.nameOf(0);
                }
                params.setSource(source);
                // isFullScreen() equal to 0 sets half to true; any other value sets it to false.
                params.setHalf(koiEmitParams.isFullScreen() == 0);
                params.setShareId(koiEmitParams.getShareId());
                params.setLiveStreamId(koiEmitParams.getLiveStreamId());
                params.setFansGroupsV2(true);
                params.setAuthorUser(new User(koiEmitParams.getAuthorId(), "", "", koiEmitParams.getHeaderUrl(), null));
            }
            return params;
        }

        /**
         * Does nothing beyond handing both arguments to PatchProxy and ignoring the result.
         */
        public static void checkEmitData(WelviLioHandler handler, WelviLioEmitData emitData) {
            PatchProxy.applyVoidTwoRefs(handler, emitData, null, WelviLioHandlerHelper.class, "2");
        }
    }
}
