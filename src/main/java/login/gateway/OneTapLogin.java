/*
 * Drives carrier one-tap login. startOneTapLogin checks the login switch and the network, stores
 * the caller's callback in pendingCallback, and registers a LoginPluginTask listener on the
 * loading of login_gateway_plugin. requestLoginAuth routes by operator type to one of three token
 * requests: type 1 calls AuthnHelper directly, while types 2 and 3 go through the ListProvider
 * plugin after an initSdk call guarded by initLogged. Each failure path shown ends in finishLogin,
 * which logs the time elapsed since lastRequestTime, invokes the callback and clears both shared
 * fields. The remaining helpers report events and read the PrePhoneInfo held in LoginSession.
 */
package login.gateway;

import io.reactivex.Observable;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import aw2.ListProvider;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.kuaishou.android.security.KSecurity;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.plugin.dva.Dva;
import com.velbeno.gifshow.webview.hybrid.WebEntryUrls;

import app.callback.LoginCallback;

import loginmodel.PrePhoneInfo;

import plugin.download.PluginDownloadExtension;

import plugin.PluginManager;

import app.metrics2.EventReporter;

import io.reactivex.internal.functions.Functions;

import tasklog.TaskEvent;

import appenv.AppEnv;

import login.LoginLogger;

import app.misc2.JsonBuilder;

import network.NetworkUtils;
import util.StringUtils;

import ur2.LoginSession;

import schedulers.AppSchedulers;

public class OneTapLogin extends CarrierLoginUtils {
    /**
     * Set when a flow starts and reset to 0 by finishLogin, which subtracts it from the current
     * time to get the logged duration.
     */
    public static long lastRequestTime = 0;
    /**
     * Holds the callback of the flow in progress; the three token requests deliver their failures
     * through this field, and finishLogin sets it to null.
     */
    public static LoginCallback<PrePhoneInfo> pendingCallback;
    /**
     * Becomes true once the first type-2 or type-3 request has run initSdk, so init is attempted
     * at most once per process; the type-1 path never reads it.
     */
    public static boolean initLogged;

    /**
     * 开始一键登录流程
     */
    public static void startOneTapLogin(final Context context, final LoginCallback<PrePhoneInfo> pending, final int src) {
        //记录时间用于埋点
        lastRequestTime = System.currentTimeMillis();

        // Both gates end the flow through finishLogin before pendingCallback is set, so the caller
        // is answered at once and no plugin load starts.
        if (!CarrierLoginUtils.isLoginSwitchOn(context)) {
            finishLogin(pending, false, null, "一键登录StartUp开关未开启", 0, src);
            return;
        }

        //判断网络是否支持
        if (CarrierLoginUtils.isNetworkUnsupported(context)) {
            finishLogin(pending, false, null, "客户端环境问题，可能原因：弱网|无SIM卡|安卓6.0设备不支持", 0, src);
            return;
        }

        // Stored only after both checks pass; later token failures are delivered to this field.
        pendingCallback = pending;
        PluginDownloadExtension.INSTANCE.setPluginPriority("login_gateway_plugin", 40);
        // The method returns right after registering the listener, and any further step happens in
        // LoginPluginTask.
        Dva.instance().getPluginInstallManager().loadPlugin("login_gateway_plugin").addListener(new LoginPluginTask("login_gateway_plugin", context, pending, src, 0));
    }

    /**
     * An unknown operator ends the flow at once through finishLogin, using the passed callback.
     */
    public static void requestLoginAuth(final Context context, final LoginCallback<PrePhoneInfo> callback, final int src, final int type) {
        switch (CarrierLoginUtils.getOperatorType(context)) {
            case 1:
                getTokenCMCC(context, callback, src, type);
                break;
            case 2:
                getTokenCUCC(context, callback, src, type);
                break;
            case 3:
                getTokenCTCC(context, callback, src, type);
                break;
            default:
                finishLogin(callback, false, null, "未知的运营商", type, src);
        }
    }

    /**
     * Re-checks the login switch when the request is made, then sets the AuthnHelper timeout to
     * the non-pre-take value (takePhoneNumberTimeout, 5000 ms by default) before loginAuth starts;
     * the result arrives in CmccLoginCallback.
     */
    private static void getTokenCMCC(final Context context, final LoginCallback<PrePhoneInfo> callback, final int src, final int type) {
        if (!CarrierLoginUtils.isLoginSwitchOn(context)) {
            finishLogin(pendingCallback, false, null, "一键登录StartUp开关未开启", type, src);
        } else {
            try {
                AuthnHelper.getInstance(AppEnv.CONTEXT).setOverTime(CarrierLoginUtils.getTimeoutMs(1, false));
                AuthnHelper.getInstance(AppEnv.CONTEXT)
                        .loginAuth(KSecurity.getSecurityValue(CarrierLoginUtils.getAppIdType(context)),
                        KSecurity.getSecurityValue(CarrierLoginUtils.getAppKeyType(context)), new CmccLoginCallback(context, src, type));
            } catch (Exception e) {
                // Only exceptions thrown synchronously by AuthnHelper reach here; they end the
                // flow with the exception message appended.
                finishLogin(pendingCallback, false, null, "请求异常：" + e.getMessage(), type, src);
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs initSdk if needed, sends a status-1 result package, then asks the plugin for a token
     * with the pre-take timeout (preTakePhoneNumberTimeout, 5000 ms by default); the answer comes
     * back in CuccLoginCallback.
     */
    private static void getTokenCUCC(final Context context, final LoginCallback<PrePhoneInfo> callback, final int src, final int type) {
        if (!initLogged) {
            CarrierLoginUtils.initSdk(context);
            // Set even if initSdk failed, since initSdk swallows its own errors.
            initLogged = true;
            reportError("LoginSDK not init", "CUCC", context);
        }
        try {
            sendLoginResultPackage(context, 1, "", 0, "", src);
            // A missing plugin ends the flow and sends a status-8 package with code -100001, the
            // same shape the type-3 path uses.
            if (PluginManager.get(229887444) == null) {
                reportError("plugin is null", "CUCC", context);
                finishLogin(pendingCallback, false, null, "Login_Plugin_Error", type, src);
                sendLoginResultPackage(context, 8, "Login_Plugin_Error", -100001, "", src);
            } else {
                ((ListProvider) PluginManager.get(229887444)).getCuccToken(context, CarrierLoginUtils.getTimeoutMs(2, true), new CuccLoginCallback(type, src, context));
            }
        } catch (Exception e) {
            // The try covers the status-1 report as well as the plugin call; any failure is
            // reported, ends the flow and sends a status-8 package with code -100002.
            e.printStackTrace();
            reportError(Log.getStackTraceString(e), "CUCC", context);
            finishLogin(pendingCallback, false, null, "请求异常：" + e.getMessage(), type, src);
            sendLoginResultPackage(context, 8, e.getMessage(), -100002, "", src);
        }
    }

    private static void getTokenCTCC(final Context context, final LoginCallback<PrePhoneInfo> callback, final int src, final int type) {
        if (!initLogged) {
            CarrierLoginUtils.initSdk(context);
            initLogged = true;
            reportError("LoginSDK not init", "CTCC", context);
        }
        // Unlike the type-2 path, this report and the plugin lookup sit outside the try, so
        // exceptions from them propagate to the caller.
        sendLoginResultPackage(context, 1, "", 0, "", src);
        if (PluginManager.get(229887444) == null) {
            reportError("plugin is null", "CTCC", context);
            finishLogin(pendingCallback, false, null, "Login_Plugin_Error", type, src);
            sendLoginResultPackage(context, 8, "Login_Plugin_Error", -100001, "", src);
        } else {
            try {
                ((ListProvider) PluginManager.get(229887444)).getCtccToken(context, CarrierLoginUtils.getTimeoutMs(3, true), new CtccLoginCallback(type, src, context));
            } catch (Exception e) {
                reportError(Log.getStackTraceString(e), "CTCC", context);
                // Failures here carry the full stack trace as their message rather than
                // e.getMessage().
                finishLogin(pendingCallback, false, null, Log.getStackTraceString(e), type, src);
                sendLoginResultPackage(context, 8, Log.getStackTraceString(e), -100002, "", src);
            }
        }
    }

    /**
     * The operator type logged comes from the response when there is one, otherwise from the
     * current device. The elapsed time counts from lastRequestTime: a flow that starts at 1000 ms
     * and finishes at 3500 ms logs 2500. A null callback is allowed.
     */
    public static void finishLogin(final LoginCallback<PrePhoneInfo> pending,
                                   boolean success, PrePhoneInfo rsp, String msg, int src, int type) {

        int operatorType = CarrierLoginUtils.getOperatorType(AppEnv.getContext());
        if (rsp != null) {
            operatorType = rsp.operatorType;
        }

        long timeElapsed = System.currentTimeMillis() - lastRequestTime;
        LoginLogger.getToken(success, timeElapsed, operatorType, src, type);

        // Reset before onResult runs, so a flow started from inside the callback keeps its own
        // start time; pendingCallback, by contrast, is cleared only after onResult returns.
        lastRequestTime = 0;
        if (pending != null) {
            pending.onResult(success, rsp, msg);
        }
        pendingCallback = null;
    }

    /**
     * Builds JSON with time, msg and source, and adds isMobile only when a context is given;
     * isMobile is true when network info of the mobile type exists and is connected. The payload
     * is reported under the given event name with the argument 9.
     */
    public static void logLoginEvent(String name, String msg, String source, Context context) {
        JsonBuilder builder = JsonBuilder.create();
        builder.putNumber("time", System.currentTimeMillis());
        builder.putString("msg", msg);
        builder.putString("source", source);

        if (context != null) {
            NetworkInfo activeNetworkInfo = NetworkUtils.getNetworkInfo(context, ConnectivityManager.TYPE_MOBILE);
            builder.putBoolean("isMobile", activeNetworkInfo != null && activeNetworkInfo.isConnected());
        }

        EventReporter.reportCustomEvent(name, builder.toString(), 9);
    }

    /**
     * Fills the packages synchronously: the result code as text, the description, the last
     * argument as channel, clientInfo as identity and the current LoginSession source; strings
     * pass through StringUtils.emptyIfNull.
     */
    public static void sendLoginResultPackage(final Context context, int status, String statusDes, int resultCode, final String clientInfo,
                                              int type) {
        TaskEvent event = TaskEvent.create(status, "ACCESSCODE");
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        ClientContent.ChinaMobileQuickLoginValidateResultPackage validateResultPackage = new ClientContent.ChinaMobileQuickLoginValidateResultPackage();
        ClientContent.UserPackage userPackage = new ClientContent.UserPackage();
        // resultCode + "" always yields text such as "-100001", never null.
        validateResultPackage.resultCode = StringUtils.emptyIfNull(resultCode + "");
        validateResultPackage.authTypeDescription = StringUtils.emptyIfNull(statusDes);
        validateResultPackage.channel = type;
        contentPackage.chinaMobileQuickLoginValidateResultPackage = validateResultPackage;
        userPackage.identity = StringUtils.emptyIfNull(clientInfo);
        contentPackage.userPackage = userPackage;

        ClientContent.LoginSourcePackage loginSourcePackage = new ClientContent.LoginSourcePackage();
        loginSourcePackage.source = LoginSession.getSource();
        contentPackage.loginSourcePackage = loginSourcePackage;

        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();


        // The value from PhoneTokenCallable is computed on AppSchedulers.ASYNC and passed with the
        // prepared packages to ValidateResultSubscriber; errors from this chain go to an empty
        // consumer and are dropped.
        Observable
                .fromCallable(new PhoneTokenCallable(context))
                .subscribeOn(AppSchedulers.ASYNC)
                .subscribe(
                        new ValidateResultSubscriber(elementPackage, type, event, contentPackage),
                        Functions.emptyConsumer());
    }


    /**
     * Every plugin error is sent as the event biz_gateway_plugin_error, with the type argument, a
     * path label such as INIT, CUCC or CTCC, as its source.
     */
    public static void reportError(String errorMessage, String type, Context context) {
        logLoginEvent("biz_gateway_plugin_error", errorMessage, type, context);
    }

    //<editor-fold desc="一键登录相关方法">

    public static String getCarrierUrl(Context context) {
        // Unknown operators fall back to the type-1 URL.
        switch (CarrierLoginUtils.getOperatorType(context)) {
            case 1:
                return WebEntryUrls.CMCC_URL;
            case 2:
                return WebEntryUrls.CUCC_URL;
            case 3:
                return WebEntryUrls.CTCC_URL;
            default:
                return WebEntryUrls.CMCC_URL;
        }
    }

    /**
     * Returns a fixed string per operator type; unknown types get the type-1 string.
     */
    public static String getCarrierErrorCode(Context context) {
        switch (CarrierLoginUtils.getOperatorType(context)) {
            case 1:
                return "46000";
            case 2:
                return "46001";
            case 3:
                return "46003";
            default:
                return "46000";
        }
    }

    /**
     * This getter and the two that follow return an empty string when LoginSession holds no
     * PrePhoneInfo; otherwise the field passes through StringUtils.emptyIfNull.
     */
    public static String getAccessCode() {
        PrePhoneInfo phoneTokenInfo = LoginSession.get(PrePhoneInfo.class);
        if (phoneTokenInfo != null) {
            return StringUtils.emptyIfNull(phoneTokenInfo.mAccessCode);
        } else {
            return "";
        }
    }

    public static String getAccessToken() {
        PrePhoneInfo phoneTokenInfo = LoginSession.get(PrePhoneInfo.class);
        if (phoneTokenInfo != null) {
            return StringUtils.emptyIfNull(phoneTokenInfo.mAccessToken);
        } else {
            return "";
        }
    }

    public static String getPrePhone() {
        PrePhoneInfo phoneTokenInfo = LoginSession.get(PrePhoneInfo.class);
        if (phoneTokenInfo != null) {
            return StringUtils.emptyIfNull(phoneTokenInfo.mPrePhone);
        } else {
            return "";
        }
    }


    /**
     * Valid means LoginSession holds a PrePhoneInfo that has not yet expired.
     */
    public static boolean isTokenValid() {
        return isTokenUnexpired(LoginSession.get(PrePhoneInfo.class));
    }

    public static boolean isTokenUnexpired(PrePhoneInfo configInfo) {
        if (configInfo == null) return false;
        // mExpiredTime is compared with System.currentTimeMillis, so it is read as epoch
        // milliseconds; the test is inclusive, so a token that expires at exactly the current
        // millisecond still counts as unexpired.
        return configInfo.mExpiredTime >= System.currentTimeMillis();
    }

    //</editor-fold>
}
