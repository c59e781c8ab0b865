/*
 * Declares the deprecated platform bridge module. Each method carries a @BackgroundTask string,
 * and its data arguments carry @Tag. Some methods also set returnKey, notifySuccess or
 * forceMainThread. Results come back either as return values or through a BridgeCallback
 * parameter. PlatformModuleKt.getModuleName returns "platform" for this interface.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import app.bridge3.BridgeCallback;
import app.bridge3.BridgeModule;
import app.payload.ApiResult;
import app.payload.OptionsDialog;
import bridge.context.BridgeContext;

import bridgebeans.DeviceInfo;
import bridgemodel.DialogParams;
import bridgemodel.ButtonResult;
import bridgebeans.SwitchFlag;
import bridgebeans.ImagePreviewFragmentPresenter;

import annotations.BackgroundTask;
import annotations.Tag;

import androidx.annotation.NonNull;

@Deprecated
public interface PlatformBridge extends BridgeModule {
    @Override
    String getModuleName();

    /**
     * ToolBridge declares loadUrlOnNewPage with the same task string plus a cancelExitAnim flag.
     */
    @BackgroundTask("loadUrlOnNewPage")
    void loadUrlOnNewPage(BridgeContext bridgeContext, @Tag("url") String url, @Tag("leftTopBtnType") String leftTopBtnType);

    @BackgroundTask("postJsEvent")
    void postJsEvent(@Tag("type") String type, @Tag("data") String data);

    /**
     * SystemBridge also uses the string "getDeviceInfo", but there the method takes a Context and
     * returns MapHostView.
     */
    @BackgroundTask("getDeviceInfo")
    DeviceInfo getDeviceInfo();

    void notifyPlatform(String functionAlias, String jsBridgeData, String callback);

    @BackgroundTask("sendSMS")
    void sendSMS(@Tag("mobile") String mobile,
                 @Tag("encryptedMobile") String encryptedMobile,
                 @Tag("content") String content);

    @BackgroundTask(value = "loadUri", returnKey = "success")
    void loadUri(Context context,
                 @Tag("url") String url,
                 @Tag("newTask") boolean newTask,
                 @Tag("cancelExitAnim") boolean cancelExitAnim,
                 BridgeCallback<Map<String, Object>> bridgeCallback);

    @Deprecated
    @BackgroundTask(value = "setClientLog", notifySuccess = true)
    void setClientLog(BridgeContext bridgeContext, Activity activity, @Tag String str);

    @BackgroundTask(value = "openWechatMiniProgram", notifySuccess = true)
    void openWechatMiniProgram(@Tag SwitchFlag switchFlag);

    @BackgroundTask(returnKey = "isLowPerformanceDevice", value = "isLowPerformanceDevice")
    boolean isLowPerformanceDevice();


    @Deprecated
    @BackgroundTask(value = "getClipBoard", returnKey = "text")
    String getClipBoard();

    @BackgroundTask("showToast")
    void showToast(@Tag("type") String type, @Tag("text") String text);

    /**
     * showBottomSheet and showDialog are the only methods in this interface that set
     * forceMainThread.
     */
    @BackgroundTask(value = "showBottomSheet", forceMainThread = true)
    void showBottomSheet(Context context, @Tag OptionsDialog optionsDialog, BridgeCallback<ApiResult> bridgeCallback);

    @Deprecated
    @BackgroundTask("clearClipBoard")
    void clearClipBoard();

    /**
     * UiBridge declares the same signature without any annotation.
     */
    @BackgroundTask(value = "showDialog", forceMainThread = true)
    void showDialog(Activity activity, @Tag DialogParams mapMarker, BridgeCallback<ButtonResult> bridgeCallback);

    @BackgroundTask("startFaceRecognition")
    void startFaceRecognition(@NonNull Activity activity, @Tag("errorUrl") String str, BridgeCallback<ImagePreviewFragmentPresenter> bridgeCallback);
}
