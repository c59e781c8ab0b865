/*
 * Maps the device's operator type, read through SimOperatorHelper, to everything carrier login
 * needs: the numbers handed to KSecurity for an app id and app key, per-operator switch-config
 * gates, a network eligibility check and request timeouts. getOperatorType is the value every
 * branch here reads. The codes 1, 2 and 3 are the known operators, and any other value falls to a
 * default. initSdk combines these results and hands them to the plugin fetched from PluginManager.
 */
package login.gateway;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import aw2.ListProvider;

import com.kuaishou.android.security.KSecurity;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;

import plugin.PluginManager;

import hg1.SimOperatorHelper;

import appenv.AppEnv;

import network.NetworkUtils;

import utils.DeviceUtils;

public class CarrierLoginUtils {
    public static boolean sdkReady;
    public static String cachedOperator;

    /**
     * Operator type 2 yields 5, type 3 yields 3, type 1 yields 1, and any other type yields 0; the
     * result goes to KSecurity.getSecurityValue as the app id in initSdk and the type-1 token
     * request.
     */
    public static int getAppIdType(Context context) {
        // A PatchProxy result other than PatchProxyResult.class replaces the whole body; every
        // method in this class starts with this check.
        Object apply = PatchProxy.applyOneRefs(context, null, CarrierLoginUtils.class, "2");
        if (apply != PatchProxyResult.class)
            return ((Number) apply).intValue();

        int carrier = getOperatorType(context);
        switch (carrier) {
            case 2:
                return 5;
            case 3:
                return 3;
            case 1:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Paired with getAppIdType: for each known operator the key value is the id value plus one
     * (type 2 gives 6, type 3 gives 4, type 1 gives 2), and an unknown operator gives 0 for both.
     */
    public static int getAppKeyType(Context context) {
        Object apply = PatchProxy.applyOneRefs(context, null, CarrierLoginUtils.class, "1");
        if (apply != PatchProxyResult.class)
            return ((Number) apply).intValue();

        int carrier = getOperatorType(context);
        switch (carrier) {
            case 2:
                return 6;
            case 3:
                return 4;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * The code treats 1, 2 and 3 as the three supported operators, and the switch statements in
     * both login classes send everything else to their default branch.
     */
    @SuppressLint("ObiwanSuggestUsage")
    public static int getOperatorType(Context context) {
        Object apply = PatchProxy.applyOneRefs(context, null, CarrierLoginUtils.class, "5");
        if (apply != PatchProxyResult.class)
            return ((Number) apply).intValue();

        return SimOperatorHelper.getOperator(context);
    }

    /**
     * The app id and key are computed from AppEnv.CONTEXT, while the operator type comes from the
     * passed context.
     */
    @SuppressLint("ObiwanSuggestUsage")
    public static void initSdk(Context context) {
        if (PatchProxy.applyVoidOneRefs(context, null, CarrierLoginUtils.class, "4")) {
            return;
        }

        try {
            // With no plugin under this id, the failure is reported with source INIT and no
            // initialisation happens.
            if (PluginManager.get(229887444) == null) {
                OneTapLogin.reportError("plugin is null", "INIT", context);
                return;
            }
            ((ListProvider) PluginManager.get(229887444)).initCarrierSdk(AppEnv.CONTEXT,
                    getOperatorType(context),
                    KSecurity.getSecurityValue(getAppIdType(AppEnv.CONTEXT)),
                    KSecurity.getSecurityValue(getAppKeyType(AppEnv.CONTEXT)));
        } catch (Exception e) {
            // Any exception, including a failed cast to ListProvider, is printed and reported
            // rather than rethrown, so the void return gives callers no sign that init failed.
            e.printStackTrace();
            OneTapLogin.reportError(Log.getStackTraceString(e), "INIT", context);

        }
    }

    //一键登录开关
    public static boolean isLoginSwitchOn(Context context) {
        Object apply = PatchProxy.applyOneRefs(context, null, CarrierLoginUtils.class, "6");
        if (apply != PatchProxyResult.class)
            return ((Boolean) apply).booleanValue();

        // Each known operator has its own switch key, which defaults to true when unset, and
        // unknown operators are never blocked, so only an explicit false disables login.
        switch (CarrierLoginUtils.getOperatorType(context)) {
            case 1:
                return SwitchConfig.getInstance().getBooleanValue("enableCMCCLogin", true);
            case 2:
                return SwitchConfig.getInstance().getBooleanValue("enableCUCCLogin", true);
            case 3:
                return SwitchConfig.getInstance().getBooleanValue("enableCTCCLogin", true);
            default:
                return true;
        }
    }

    /**
     * Returns true as soon as any one condition holds: the SIM is not ready, the API level is 23,
     * the network type string is 2g or 3g, or no network is available.
     */
    public static boolean isNetworkUnsupported(Context context) {
        Object apply = PatchProxy.applyOneRefs(context, null, CarrierLoginUtils.class, "7");
        if (apply != PatchProxyResult.class)
            return ((Boolean) apply).booleanValue();

        // The default is neither "2g" nor "3g", so a failed type lookup does not by itself mark
        // the network unsupported.
        String networkType = "Notfound";
        try {
            networkType = DeviceUtils.getNetworkType(context);
        } catch (Exception e) {
            // keep the default network type
        }

        // 2g and 3g networks are unsupported. Android 6.0 (API 23) is excluded outright.
        return !DeviceUtils.isSimReady(context) || Build.VERSION.SDK_INT == Build.VERSION_CODES.M
                || "2g".equals(networkType) || "3g".equals(networkType) || !NetworkUtils.isNetworkAvailable(context);
    }

    /**
     * Reads a value in seconds, preTakePhoneNumberTimeout when isPreTakeNumber is set and
     * takePhoneNumberTimeout otherwise, both defaulting to 5, and returns milliseconds; an unset
     * key gives 5 × 1000 = 5000.
     */
    public static int getTimeoutMs(int sdkType, boolean isPreTakeNumber) {
        // Unlike the other methods, this one consults PatchProxy only when isSupport reports true.
        if (PatchProxy.isSupport(CarrierLoginUtils.class)) {
            Object apply = PatchProxy.applyTwoRefs(sdkType, isPreTakeNumber, null, CarrierLoginUtils.class, "3");
            if (apply != PatchProxyResult.class)
                return ((Number) apply).intValue();
        }

        int timeout = 5;
        if (isPreTakeNumber) {
            timeout = SwitchConfig.getInstance().getIntValue("preTakePhoneNumberTimeout", 5);
        } else {
            timeout = SwitchConfig.getInstance().getIntValue("takePhoneNumberTimeout", 5);
        }
        timeout *= 1000;
        return timeout;
    }
}
