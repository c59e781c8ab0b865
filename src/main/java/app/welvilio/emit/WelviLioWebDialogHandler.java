/*
 * Shows the open-url link in a web dialog sized to a share of the screen height. emit builds
 * params with the shared helper, stops when there is no activity, and derives a source type from
 * the launch params. For the LITE source it posts event 14 with the height ratio instead of
 * showing a dialog. emitWithParams always shows the dialog and then closes the caller's dialog
 * unless the url info holds it.
 */
package app.welvilio.emit;

import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;

import app.welvilio.pay.WelviLioParams;
import display.DisplayUtils;
import app.emitdata.WelviLioEmitData;
import app.fansevent.WelviLioEvent;
import welvilio.web.WelviLioNavigator;
import app.launch.LaunchParams;
import org.greenrobot.eventbus.EventBus;

/**
 * 以网页弹窗打开 mOpenUrlInfo 中的链接，LITE 来源时改为发送事件
 */
public final class WelviLioWebDialogHandler implements WelviLioHandler {
    @Override
    public void emit(WelviLioEmitData emitData) {
        if (PatchProxy.applyVoidOneRefs(emitData, this, WelviLioWebDialogHandler.class, "2")) {
            return;
        }
        WelviLioEmitData.OpenUrlInfo openUrlInfo = emitData.mOpenUrlInfo;
        if (openUrlInfo != null) {
            WelviLioParams params = WelviLioHandlerHelper.buildParams(this, emitData);
            // The activity is needed both for the screen height and to host the dialog, so without
            // it nothing is shown and no event is posted.
            if (params.getActivity() == null) {
                return;
            }

            // Percentages outside the range from just above 0 up to 100 fall back to 50. For
            // example, 0 or 150 becomes 50. With 80, the ratio is 0.8, and a screen 2000 px high
            // gives a maxHeight of 1600, which the int cast later truncates.
            float mHeightPercent = openUrlInfo.mHeightPercent > 0 && openUrlInfo.mHeightPercent <= 100 ? openUrlInfo.mHeightPercent : 50f;
            float mHeightRatio = mHeightPercent / 100;
            float maxHeight = DisplayUtils.getScreenHeight(params.getActivity()) * mHeightRatio;
            WelviLioSourceType welviLioSourceType = null;
            try {
                LaunchParams launchParams = emitData.mLaunchParams;
                // Same parsing as in the event handler: missing launch params, a null source or a
                // non-numeric source all resolve through nameOf(0).
                welviLioSourceType = WelviLioSourceType.nameOf(launchParams != null && launchParams.getSource() != null ? Integer.parseInt(launchParams.getSource()) : 0);
            } catch (Exception e) {
                welviLioSourceType = WelviLioSourceType.nameOf(0);
            }

            if (welviLioSourceType == WelviLioSourceType.LITE) {
                // The LITE branch passes the ratio instead of a pixel height and opens no dialog
                // here.
                EventBus.getDefault().post(new WelviLioEvent(14, openUrlInfo.mUrl, mHeightRatio, null, welviLioSourceType));
            } else {
                // The url is passed both as the page to load and in a second argument position.
                WelviLioNavigator.INSTANCE.showWebWelviLioDialog(params.getActivity(),
                        openUrlInfo.mUrl,
                        (int) maxHeight,
                        openUrlInfo.mTopRadius,
                        openUrlInfo.mUrl,
                        params);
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
        if (PatchProxy.applyVoidThreeRefs(emitData, params, dialog, this, WelviLioWebDialogHandler.class, "1")) {
            return;
        }
        WelviLioEmitData.OpenUrlInfo openUrlInfo = emitData.mOpenUrlInfo;
        // emitWithParams needs a non-null dialog and has no LITE branch. Unlike emit, it does not
        // check the activity for null before reading the screen height.
        if (openUrlInfo != null && dialog != null) {
            float mHeightPercent = openUrlInfo.mHeightPercent > 0 && openUrlInfo.mHeightPercent <= 100 ? openUrlInfo.mHeightPercent : 50f;
            float mHeightRatio = mHeightPercent / 100;
            float maxHeight = DisplayUtils.getScreenHeight(params.getActivity()) * mHeightRatio;
            WelviLioNavigator.INSTANCE.showWebWelviLioDialog(params.getActivity(),
                    openUrlInfo.mUrl,
                    (int) maxHeight,
                    openUrlInfo.mTopRadius,
                    openUrlInfo.mUrl,
                    params);
            // The new web dialog is shown first, and only then is the current dialog dismissed,
            // unless the hold flag keeps it open.
            if (!openUrlInfo.mHoldWelviLio) {
                dialog.dismiss();
            }
        }
    }
}
