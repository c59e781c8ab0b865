/*
 * Implements the platform bridge that web pages call, mostly by forwarding each request to a
 * module fetched from BridgeCenter (clipboard, notice, tool, UI, common) and otherwise by calling
 * Android or the WeChat SDK directly. Every method except getModuleName first offers its arguments
 * to PatchProxy and returns early when a patch handles the call. Results go back either as return
 * values or through a BridgeCallback, and loadUri and startFaceRecognition answer later from
 * router and plugin callbacks. notifyPlatform and postJsEvent call no module; they post a
 * PlatformNotifyEvent on the default EventBus. The class has no fields, so calls share state only
 * through AppEnv and static helpers.
 */
package app.bridge.center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.kuaishou.llcrm.R;
import com.kwai.bridge.BridgeCenter;
import com.kwai.bridge.exception.BridgeInvokeException;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.performance.fluency.ipcproxy.lib.PackageManagerProxy;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velbeno.utility.SystemUtil;

import org.greenrobot.eventbus.EventBus;

import bridgebeans.DeviceInfo;
import bridgemodel.DialogParams;
import bridgemodel.ButtonResult;
import bridgebeans.ImagePreviewFragmentPresenter;
import bridgebeans.SwitchFlag;
import bridgeapi.CommonBridge;
import bridge.modules.ClipboardBridgeModule;
import bridge.modules.NoticeBridgeModule;
import bridge.context.BridgeContext;
import app.bridge3.BridgeCallback;
import codec.ByteCodec;
import contact.ContactUtils;
import uk2.DisplayMetricsUtil;
import appenv.AppEnv;
import event.PlatformNotifyEvent;
import plugin.loader2.FaceRecognitionLoader;
import plugin.loader2.PluginListener;
import plugin.loader2.PluginLoadCallback;
import plugin.loader2.PluginService;
import plugin.loader2.PluginUtils;
import app.jsbridge2.PlatformBridge;
import app.jsbridge2.PlatformModuleKt;
import app.jsbridge2.ToolBridge;
import app.jsbridge2.UiBridge;
import router.RouteCallback;
import router.RouterLauncher;
import locale.LocaleUtil;
import market.MarketLauncher;
import app.misc2.ConstantBytes;
import app.misc2.ResourceUtils;
import oaid.OaidHelper;
import app.payload.ApiResult;
import app.payload.OptionsDialog;
import pluginroute.PluginRouteChecker;
import preference.AppSharedPreference;
import privacy.PrivacyConfig;
import router3.RouteRequest;
import result.RouteResult;
import utils.DeviceUtils;
import utility.DisplayUtils;
import util.StringUtils;
import utils.UriUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BridgeHandlerImpl implements PlatformBridge {


    /**
     * 获取剪切板数据
     *
     * @return 剪切板字符串
     */
    @Override
    public String getClipBoard() {
        // PatchProxy returns the PatchProxyResult.class sentinel when no patch claims this call,
        // which is identified by the class and the index "5". Any other value is the patched
        // result and is returned as is, skipping the body.
        Object applyResult = PatchProxy.apply(null, this, BridgeHandlerImpl.class, "5");
        if (applyResult!= PatchProxyResult.class) {
            return (String) applyResult;
        }
        return BridgeCenter.getModule(ClipboardBridgeModule.class).getClipboardText();
    }

    /**
     * 清除剪切板
     */
    @Override
    public void clearClipBoard() {
        // For void methods, applyVoid returns true when a patch has run in place of the body. The
        // same early return opens the other void methods here.
        if (PatchProxy.applyVoid(null, this, BridgeHandlerImpl.class, "6")) {
            return;
        }
        BridgeCenter.getModule(ClipboardBridgeModule.class).clearClipboard();
    }


    /**
     * 当前设备是否为低性能设备
     */
    @Override
    public boolean isLowPerformanceDevice() {
        Object applyResult = PatchProxy.apply(null, this, BridgeHandlerImpl.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (boolean) applyResult;
        }

        // The answer is a remote switch value, not a measurement of the device, and it defaults to
        // false.
        return SwitchConfig.getInstance().getBooleanValue("activityISLPForH5", false);
    }

    /**
     * 获取设备信息
     * {@link DeviceInfo}
     *
     * @return 设备信息 JavaBean
     */
    @Override
    public DeviceInfo getDeviceInfo() {
        Object applyResult = PatchProxy.apply(null, this, BridgeHandlerImpl.class, "3");
        if (applyResult != PatchProxyResult.class) {
            return (DeviceInfo) applyResult;
        }


        // A new DeviceInfo is built on every call.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.mAppVersion = AppEnv.appVersion; // 版本名称
        deviceInfo.mManufacturer = AppEnv.manufacturer; // 厂商
        deviceInfo.mModel = Build.MODEL; // 型号
        deviceInfo.mSystemVersion = AppEnv.osVersion; // 系统版本
        deviceInfo.mUUID = AppEnv.deviceId;
        // 语言
        deviceInfo.mLocale = String.valueOf(LocaleUtil.getLocale());
        deviceInfo.mNetworkType = DeviceUtils.getNetworkType(AppEnv.CONTEXT);
        // IMEI and Android ID are filled only when PrivacyConfig allows it and are otherwise empty
        // strings. The MAC address instead hands the consent flag to SystemUtil and turns a null
        // result into an empty string.
        deviceInfo.mImei = PrivacyConfig.isAllowed() ? StringUtils.nullToEmpty(SystemUtil.getImei(AppEnv.CONTEXT)) : "";
        deviceInfo.mOaid = StringUtils.normalize(OaidHelper.getOaid()); // OAID
        if (PrivacyConfig.isAllowed()) {
            deviceInfo.mAndroidId = SystemUtil.getAndroidId(AppEnv.CONTEXT, "");
        } else {
            deviceInfo.mAndroidId = "";
        }
        deviceInfo.mMac = StringUtils.nullToEmpty(SystemUtil.getMacAddress(AppEnv.CONTEXT, PrivacyConfig.isAllowed()));
        deviceInfo.mScreenWidth = DisplayUtils.getScreenWidth(AppEnv.CONTEXT);
        deviceInfo.mScreenHeight = DisplayUtils.getScreenHeight(AppEnv.CONTEXT);
        deviceInfo.mStatusBarHeight = DisplayUtils.getStatusBarHeight(AppEnv.CONTEXT);
        deviceInfo.mTitleBarHeight = ResourceUtils.getDimensionPixelSize(R.dimen.title_bar_height);

        // Converts the pixel height to dp by dividing by display density and truncating. A 72 px
        // status bar at density 3.0 gives 24, and 73 px also gives 24 because 24.33 is cut down.
        deviceInfo.mStatusBarHeightWithoutDPI = (int) (DisplayUtils.getStatusBarHeight(AppEnv.CONTEXT) / DisplayMetricsUtil.getDisplayMetrics((AppEnv.CONTEXT.getResources())).density);
        deviceInfo.mTitleBarHeightWithoutDPI = (int) (ResourceUtils.getDimensionPixelSize(R.dimen.title_bar_height) / DisplayMetricsUtil.getDisplayMetrics(AppEnv.CONTEXT.getResources()).density);
        deviceInfo.mGlobalId = AppSharedPreference.getGlobalId();
        return deviceInfo;
    }

    /**
     * 打开微信小程序
     * {@link SwitchFlag}
     *
     * @param params 跳转微信小程序参数
     */
    @Override
    public void openWechatMiniProgram(SwitchFlag params) {
        if (PatchProxy.applyVoidOneRefs(params, this, BridgeHandlerImpl.class, "15")) {
            return;
        }
        try {
            String userName = null;

            // The mini-program user name arrives encrypted in mOriginalID. ByteCodec turns it into
            // bytes, AES/ECB/PKCS5Padding with the key bytes from ConstantBytes.BYTE_TABLE
            // decrypts them, and the plain bytes are read as UTF-8.
            byte[] decoded = ByteCodec.decode(params.mOriginalID);
            SecretKeySpec secretKeySpec = new SecretKeySpec(ConstantBytes.BYTE_TABLE, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] decrypted = cipher.doFinal(decoded);
            userName = new String(decrypted, "UTF-8");

            Context context = AppEnv.CONTEXT;
            String processName = SystemUtil.processName;

            // 从 manifest 的 meta-data 中读取微信 AppId
            String appId;
            try {
                // A NameNotFoundException leaves appId null, and the SDK then receives an empty
                // string. An app with no meta-data has a null metaData, so getString throws and
                // the outer catch reports it.
                appId = PackageManagerProxy.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
                        .getString("WECHAT_APP_ID");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                appId = null;
            }

            IWXAPI api = WXAPIFactory.createWXAPI(context, appId == null ? "" : appId, true); // 获取 IWXAPI 实例
            // 拉起小程序请求对象
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = params.mPath;
            // The path and type are passed on exactly as the page sent them.
            req.miniprogramType = params.mType;

            // A false result means the SDK did not hand the request on.
            if (!api.sendReq(req)) {
                // 请求拉起微信小程序失败
                throw new BridgeInvokeException(300, "send req failed!", null, null);
            }
        } catch (Exception e) {
            // A failure anywhere in the block ends as a BridgeInvokeException with code 300. This
            // includes a null params, a wrong key or cipher text, and the failed send above.
            throw new BridgeInvokeException(300, "send req exception!", e, null);
        }
    }


    /**
     * 开启一个新的 webview
     *
     * @param session js bridge session
     * @param url     页面地址
     * @param title   页面标题
     */
    @Override
    public void loadUrlOnNewPage(BridgeContext session, String url, String title) {
        if (PatchProxy.applyVoidThreeRefs(session, url, title, this, BridgeHandlerImpl.class, "7")) {
            return;
        }

        // 加载 web 页面
        BridgeCenter.getModule(ToolBridge.class).loadUrlOnNewPage(session, url, title, false);
    }

    /**
     * 发送短信
     */
    @Override
    public void sendSMS(String content, String originNumber, String text) {
        if (PatchProxy.applyVoidThreeRefs(content, originNumber, text, this, BridgeHandlerImpl.class, "9")) {
            return;
        }
        Intent intent;
        // The number after "smsto:" comes from content when it is non-empty. Otherwise it comes
        // from originNumber, decoded through ContactUtils. Otherwise the URI is a bare "smsto:",
        // so the messaging app opens with no recipient.
        if (!StringUtils.isEmpty(content)) {
            intent = new Intent("android.intent.action.SENDTO", UriUtils.parseUri("smsto:" + content));
        } else if (!StringUtils.isEmpty(originNumber)) {
            // 在通讯录中查找与加密号码相匹配的手机号
            intent = new Intent("android.intent.action.SENDTO", UriUtils.parseUri("smsto:" + ContactUtils.decodePhoneNumber(originNumber)));
        } else {
            // 没有号码时直接拉起短信 APP
            intent = new Intent("android.intent.action.SENDTO", UriUtils.parseUri("smsto:"));
        }

        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It is needed because the intent is started
        // from the application context, not from an Activity.
        intent.addFlags(268435456);

        // Empty or null text leaves sms_body unset instead of adding an empty body.
        if (!StringUtils.isEmpty(text)) {
            intent.putExtra("sms_body", text);
        }

        // startActivity throws ActivityNotFoundException if no installed app handles SENDTO.
        AppEnv.getApplication().startActivity(intent);
    }


    /**
     * 打开一个新页面
     *
     * @param activity  实现 Context 的 conetxt ，这里传入 activity
     * @param url       跳转地址
     * @param needFlags 是否添加 FLAG_ACTIVITY_NEW_TASK
     * @param needAnim  是否需要进场动画
     * @param callback  打开页面是否成功的回调
     *                  {@link Map<String, Object>}
     *                  {@code Collections.singletonMap("success", true/false)}
     */
    @Override
    public void loadUri(Context activity, String url, boolean needFlags, boolean needAnim,
            BridgeCallback<Map<String, Object>> callback) {
        if (PatchProxy.isSupport(BridgeHandlerImpl.class)
                && PatchProxy.applyVoid(new Object[]{activity, url, needFlags, needAnim, callback}, this, BridgeHandlerImpl.class, "10")) {
            return;
        }
        // The route request is built first because the plugin check below inspects it. The
        // callback is used on every path, so it must be non-null.
        RouteRequest routeRequest = RouteRequest.create(activity, url);
        if (needFlags) {
            routeRequest.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (needAnim) {
            // 页面切换动画资源
            routeRequest.putExtra("start_exit_page_animation", 2130772075);
        }
        if (!StringUtils.isEmpty(url) && url.startsWith("market://") && activity instanceof Activity) {
            if (MarketLauncher.openMarket((Activity) activity, url, true)) {
                callback.onSuccess(Collections.singletonMap("success", true));
                return;
            }
        }
        // 插件页面直接通过 Intent 启动
        if (SwitchConfig.getInstance().getBooleanValue("bridgeLoadUriDealPlugin", true) && PluginRouteChecker.isPluginRoute(routeRequest)) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            if (needFlags) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (needAnim) {
                intent.putExtra("start_exit_page_animation", 2130772075);
            }
            activity.startActivity(intent);
            callback.onSuccess(Collections.singletonMap("success", true));
            return;
        }

        // Every other URL goes to the router. The callback gets success only for result code 200,
        // so a 404 yields {success=false}.
        RouterLauncher.launch(routeRequest, new RouteCallback() {
            @Override
            public void onResult(@androidx.annotation.NonNull RouteResult routerResponse) {
                if (PatchProxy.applyVoidOneRefs(routerResponse, this, getClass(), "1")) {
                    return;
                }
                Map<String, Object> successMap = Collections.singletonMap("success",
                        routerResponse.code == 200);
                callback.onSuccess(successMap);
            }
        });
    }

    /**
     * 获取 module name
     *
     * @return get module name
     */
    @Override
    public String getModuleName() {
        // This method has no PatchProxy hook and only asks PlatformModuleKt for the name tied to
        // this instance.
        return PlatformModuleKt.getModuleName(this);
    }

    /**
     * 土司
     *
     * @param message     土司消息
     * @param drawableUrl 图标地址
     */
    @Override
    public void showToast(String message, String drawableUrl) {
        if (PatchProxy.applyVoidTwoRefs(message, drawableUrl, this, BridgeHandlerImpl.class, "8")) {
            return;
        }
        // The three trailing arguments are the same for every toast shown through the bridge.
        BridgeCenter.getModule(NoticeBridgeModule.class).showToast(message
                , drawableUrl, false, 0, false);
    }

    /**
     * 选择 BottomSheet 弹窗
     */
    @Override
    public void showBottomSheet(Context activity, OptionsDialog option, BridgeCallback<ApiResult> callback) {
        if (PatchProxy.applyVoidThreeRefs(activity, option, callback, this, BridgeHandlerImpl.class, "14")) {
            return;
        }
        BridgeCenter.getModule(NoticeBridgeModule.class).showOptionsDialog(activity, option, callback);
    }

    /**
     * 自定义弹窗
     *
     * @param activity 弹窗所在的 activity
     * @param params   弹窗相关参数，从前端传入
     * @param callback 弹窗展示结果回调
     *                 {@link DialogResult}
     */
    @Override
    public void showDialog(Activity activity, DialogParams params, BridgeCallback<ButtonResult> callback) {
        if (PatchProxy.applyVoidThreeRefs(activity, params, callback, this, BridgeHandlerImpl.class, "16")) {
            return;
        }
        BridgeCenter.getModule(UiBridge.class).showDialog(activity, params, callback);
    }

    /**
     * 通过 EventBus 发送平台通知事件
     */
    @Override
    public void notifyPlatform(String type, String data, String callbackid) {
        if (PatchProxy.applyVoidThreeRefs(type, data, callbackid, this, BridgeHandlerImpl.class, "12")) {
            return;
        }
        // The three strings go into the event unchanged, and callbackid may be null. Only
        // subscribers to PlatformNotifyEvent on the default bus receive it.
        PlatformNotifyEvent pluginShareResultEvent = new PlatformNotifyEvent();
        pluginShareResultEvent.mType = type;
        pluginShareResultEvent.mData = data;
        pluginShareResultEvent.mCallback = callbackid;
        EventBus.getDefault().post(pluginShareResultEvent);
    }

    /**
     * h5 客户端日志上报
     *
     * @param session   BridgeContext
     * @param activity  Activity
     * @param uelString uelString
     */
    @Override
    public void setClientLog(BridgeContext session, Activity activity, String uelString) {
        if (PatchProxy.applyVoidThreeRefs(session, activity, uelString, this, BridgeHandlerImpl.class, "13")) {
            return;
        }
        BridgeCenter.getModule(CommonBridge.class).setClientLog(session, activity, uelString);
    }

    /**
     * 发送不带回调的平台通知
     */
    @Override
    public void postJsEvent(String type, String data) {
        if (PatchProxy.applyVoidTwoRefs(type, data, this, BridgeHandlerImpl.class, "11")) {
            return;
        }
        // Delegating to notifyPlatform means both methods' patch hooks are consulted, first this
        // one and then notifyPlatform's.
        notifyPlatform(type, data, null);
    }

    /**
     * 人脸识别，实际逻辑由插件完成，使用当前前台的 Activity
     */
    @Override
    public void startFaceRecognition(@androidx.annotation.NonNull final Activity currentActivity, final String bizId, final BridgeCallback<ImagePreviewFragmentPresenter> callback) {
        if (PatchProxy.applyVoidThreeRefs(currentActivity, bizId, callback, BridgeHandlerImpl.this, BridgeHandlerImpl.class, "4")) {
            return;
        }
        // The currentActivity argument reaches only the patch hook. The plugin is loaded and run
        // with whichever Activity ActivityContext reports as current at this moment.
        final Activity foregroundActivity = ActivityContext.getInstance().getCurrentActivity();
        // Two steps can fail: loading the plugin (onFail) and the verification itself (onFailed).
        // Both pass their error code with the same message, so only the code tells them apart.
        FaceRecognitionLoader.loadFaceRecognition(foregroundActivity, new PluginLoadCallback() {
            @Override
            public void onLoaded(PluginService pluginService) {
                if (PatchProxy.applyVoidOneRefs(pluginService, this, getClass(), "1")) {
                    return;
                }
                pluginService.loadPlugin(foregroundActivity, bizId, new PluginListener() {
                    @Override
                    public void onResult(HashMap<String, String> result) {
                        if (PatchProxy.applyVoidOneRefs(result, this, getClass(), "1")) {
                            return;
                        }
                        // The plugin's key-value result is wrapped unchanged in the object sent
                        // back to the page.
                        callback.onSuccess(new ImagePreviewFragmentPresenter(result));
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        if (PatchProxy.isSupport(getClass())
                                && PatchProxy.applyVoidOneRefs(errorCode, this, getClass(), "2")) {
                            return;
                        }
                        callback.onError(errorCode, "face verify error", null);
                    }

                    @Override
                    public void onEvent(String event, String msg) {
                        // Plugin events are only reported and never reach the callback, and this
                        // override has no patch hook.
                        PluginUtils.reportEvent(this, event, msg);
                    }
                });
            }

            @Override
            public void onFail(int errorCode) {
                if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidOneRefs(errorCode, this, getClass(), "2")) {
                    return;
                }
                callback.onError(errorCode, "face verify error", null);
            }
        }, "ft-platform-PlatformBridge");
    }

}
