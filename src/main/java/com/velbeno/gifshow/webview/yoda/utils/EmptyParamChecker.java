/*
 * Tells whether a named common request parameter is currently missing, reading its value fresh
 * from the SDK context's common params on each call. Each known key maps to one getter. Any other
 * key, null included, yields false.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import android.text.TextUtils;

import appenv.AppEnv;

import io.reactivex.functions.Function;

import sdk.SdkContext;

public final class EmptyParamChecker implements Function<String, Boolean> {
    public static final EmptyParamChecker INSTANCE = new EmptyParamChecker();

    @Override
    public final Boolean apply(String key) {
        if ("appver".equals(key)) {
            return TextUtils.isEmpty(SdkContext.holder.get().getCommonParams().getAppVersion());
        } else if ("did".equals(key)) {
            return TextUtils.isEmpty(SdkContext.holder.get().getCommonParams().getDeviceId());
        } else if ("token".equals(key)) {
            return TextUtils.isEmpty(SdkContext.holder.get().getCommonParams().getToken());
        } else if (AppEnv.EXTRA_PARAM_KEY.equals(key)) {
            return TextUtils.isEmpty(SdkContext.holder.get().getCommonParams().getExtraParam());
        } else if ("kuaishou.h5_st".equals(key)) {
            return TextUtils.isEmpty(SdkContext.holder.get().getCommonParams().getH5St());
        } else if ("client_key".equals(key)) {
            return TextUtils.isEmpty(SdkContext.holder.get().getCommonParams().getClientKey());
        } else if ("userId".equals(key)) {
            // A userId of "0" also counts as missing, so "0" returns true just like an empty or
            // null userId.
            return TextUtils.isEmpty(SdkContext.holder.get().getCommonParams().getUserId()) || "0".equals(SdkContext.holder.get().getCommonParams().getUserId());
        } else if ("kpn".equals(key)) {
            return TextUtils.isEmpty(SdkContext.holder.get().getCommonParams().getKpn());
        } else {
            // Unknown keys are treated as present, so a caller cannot tell an unsupported key from
            // a filled one.
            return false;
        }
    }
}
