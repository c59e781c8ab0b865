/*
 * Decides whether a bridge command may reach a guarded feature, and asks the user for
 * authorization. shouldAllowAccess checks the location blacklist first, then applies a policy. The
 * recent policy looks up the command's last authorization time in stored records.
 * requestAuthorization fills missing dialog texts with defaults and posts a dialog task. Each
 * public method first offers its arguments to PatchProxy and returns the override when one comes
 * back.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.kwai.framework.location.LocationAuthorizationHelper;
import com.kwai.framework.location.LocationAuthorizationStore;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import util.DelayedTasks;
import util.StringUtils;

import config.ConfigKeys;

import java.util.concurrent.ConcurrentHashMap;

import popup.dialog.ButtonClickListener;

import record.AuthorizationRecord;

import app.misc2.ResourceUtils;

import prefs.PreferenceStore;

import support.AuthorizationDialogTask;

public class YodaAuthUtils {
    /**
     * Policy codes for shouldAllowAccess: allow always, allow only if the command was authorized
     * within the recent window, or deny.
     */
    public static int POLICY_ALLOW = 1;
    public static int POLICY_ALLOW_RECENT = 2;
    public static int POLICY_DENY = 3;

    public static int ERROR_NOT_FOUND = -400;
    public static int ERROR_DENIED = -401;
    public static int ERROR_TIMEOUT = -402;

    public static String getAuthorizationKey(String alertBody, String alertDesc){
        Object patchResult = PatchProxy.applyTwoRefs(alertBody, alertDesc, null, YodaAuthUtils.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        // An empty body gives "default". Otherwise a body of "loc" with a desc of "gps" gives
        // "yoda_bridge_authorization_loc_gps", and a null desc is formatted as "null".
        return StringUtils.isEmpty(alertBody) ? "default" : String.format("yoda_bridge_authorization_%s_%s", alertBody, alertDesc);
    }

    public static boolean isInBlacklist(String command) {
        Object patchResult = PatchProxy.applyOneRefs(command, null, YodaAuthUtils.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        // Delegates to LocationAuthorizationHelper, so the location helper's blacklist decides for
        // every command.
        return LocationAuthorizationHelper.isInBlacklist(command);
    }

    public static boolean isRecentlyAuthorized(String command) {
        AuthorizationRecord record = null;
        Object patchResult = PatchProxy.applyOneRefs(command, null, YodaAuthUtils.class, "5");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        // The last authorization time comes from the first source that answers: a helper override,
        // then a store override, then the stored record map.
        Object helperResult = PatchProxy.applyOneRefs(command, null, LocationAuthorizationHelper.class, "4");
        long lastTime;
        if (helperResult != PatchProxyResult.class) {
            lastTime = ((Number) helperResult).longValue();
        } else {
            Object storeResult = PatchProxy.applyOneRefs(command, null, LocationAuthorizationStore.class, "7");
            if (storeResult != PatchProxyResult.class) {
                lastTime = ((Number) storeResult).longValue();
            } else {
                ConcurrentHashMap<String, AuthorizationRecord> records = PreferenceStore.readRecords(ConfigKeys.authorizationRecords);
                if (records != null) {
                    record = LocationAuthorizationStore.findRecord(command, records);
                }
                // With no records or no matching record, lastTime is 0, so the elapsed time far
                // exceeds the window and the command is not recent. A record from 47 hours ago
                // gives 169,200,000 ms, which is under the 172,800,000 ms window, so it counts as
                // recent.
                lastTime = record != null ? record.timestamp : 0L;
            }
        }
        // an authorization counts as recent for 48 hours
        return System.currentTimeMillis() - lastTime < 2 * 24 * 3600 * 1000L;
    }

    public static boolean shouldAllowAccess(String command, int policy){
        if (PatchProxy.isSupport(YodaAuthUtils.class)) {
            Object patchResult = PatchProxy.applyTwoRefs(command, policy, null, YodaAuthUtils.class, "2");
            if (patchResult != PatchProxyResult.class) {
                return (Boolean) patchResult;
            }
        }
        // The blacklist check comes before the policy, so a blacklisted command is refused even
        // under POLICY_ALLOW.
        if (isInBlacklist(command)) {
            return false;
        }
        if (policy == POLICY_ALLOW) {
            return true;
        }
        if (policy == POLICY_DENY) {
            return false;
        }
        if (policy == POLICY_ALLOW_RECENT) {
            return isRecentlyAuthorized(command);
        }
        // Any unknown policy value denies access.
        return false;
    }

    public static void requestAuthorization(@NonNull Activity activity, String alertBody, String alertDesc, @NonNull ButtonClickListener successCallBack, @NonNull ButtonClickListener failureCallBack){
        if (PatchProxy.isSupport(YodaAuthUtils.class)
                && PatchProxy.applyVoid(new Object[]{activity, alertBody, alertDesc, successCallBack, failureCallBack}, null, YodaAuthUtils.class, "3")) {
            return;
        }

        // A missing text comes from a PatchProxy override if there is one, else from the helper's
        // default string resource; non-empty arguments pass through untouched.
        String finalAlertBody = alertBody;
        if (StringUtils.isEmpty(finalAlertBody)) {
            Object bodyResult = PatchProxy.apply(null, null, LocationAuthorizationHelper.class, "7");
            if (bodyResult != PatchProxyResult.class) {
                finalAlertBody = (String) bodyResult;
            } else {
                finalAlertBody = ResourceUtils.getString(LocationAuthorizationHelper.defaultAlertBodyRes);
            }
        }
        String finalAlertDesc = alertDesc;
        if (StringUtils.isEmpty(finalAlertDesc)) {
            Object descResult = PatchProxy.apply(null, null, LocationAuthorizationHelper.class, "8");
            finalAlertDesc = descResult != PatchProxyResult.class ? (String) descResult : ResourceUtils.getString(LocationAuthorizationHelper.defaultAlertDescRes);
        }

        // The dialog is shown from a posted task. The task receives the failure listener before
        // the success listener.
        DelayedTasks.post(new AuthorizationDialogTask(activity, finalAlertBody, finalAlertDesc, failureCallBack, successCallBack));
    }
}
