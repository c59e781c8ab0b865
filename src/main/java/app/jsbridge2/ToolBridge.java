/*
 * Declares the tool bridge module, which covers common parameters, hosts, city and ABTestInfo
 * lookups, local storage, log data, app launching, page marking, scanning, signing and shortcuts.
 * Each method carries a @BackgroundTask string. Simple lookups return a value directly, some with
 * a returnKey, and the rest report through a BridgeCallback. getModuleName is marked @NonNull
 * here, matching ToolModuleKt, which returns "tool".
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Context;

import app.bridge3.BridgeCallback;
import app.bridge3.BridgeModule;
import bridge.context.BridgeContext;
import exptag.ExpTagTransList;

import bridgebeans.AtlasSignParams;
import bridgebeans.ClientLogInfo;
import bridgebeans.CityInfo;
import bridgebeans.CommentPlayerPresenter;
import bridgebeans.EndCallback;
import bridgebeans.WelviLioEmitHandler;
import bridgebeans.IconParams;
import bridgebeans.NavigateParams;
import bridgebeans.RubasDimensionParams;
import bridgebeans.RubasParams;
import bridgebeans.ScanParams;
import bridgebeans.ScanResult;
import bridgebeans.TimingRecord;
import bridgebeans.TitleViewInflater;
import bridgebeans.ABTestInfo;
import bridgebeans.ChildLockStatus;

import annotations.BackgroundTask;
import annotations.Tag;

import androidx.annotation.NonNull;

public interface ToolBridge extends BridgeModule {
    @Override
    @NonNull
    String getModuleName();

    @BackgroundTask("getParamWithKey")
    TitleViewInflater getParamWithKey(@Tag("key") String str);

    @BackgroundTask(value = "getAllCommonParams")
    EndCallback getAllCommonParams();


    @BackgroundTask(value = "getApiList")
    void getApiList(BridgeContext bridgeContext, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask(value = "getCdnHost", returnKey = "host")
    String getCdnHost(@Tag("hostGroupType") String str);

    @BackgroundTask(value = "getCityInfoByCode")
    void getCityInfoByCode(@Tag("cityCode") String str, BridgeCallback<CityInfo> bridgeCallback);

    @BackgroundTask(value = "getClientLogInfo")
    ClientLogInfo getClientLogInfo();

    @BackgroundTask("getHost")
    TimingRecord getHost(@Tag("businessName") String str);

    /**
     * getKswitchData and getStartUpData take the same parameter and callback types and differ only
     * in their task string.
     */
    @BackgroundTask("getKswitchData")
    void getKswitchData(@Tag WelviLioEmitHandler welviLioEmitHandler, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask("getStartUpData")
    void getStartUpData(@Tag WelviLioEmitHandler welviLioEmitHandler, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask(value = "getABTestInfo")
    void getABTestInfo(@Tag("key") String str, @Tag("type") String str2, BridgeCallback<ABTestInfo> bridgeCallback);

    /**
     * getCurrentStidDataInfo takes no arguments, while getCurrentStidSnapInfo takes page and
     * logExtraName tags; both return a String.
     */
    @BackgroundTask(value = "getCurrentStidDataInfo", returnKey = "stidDataInfo")
    String getCurrentStidDataInfo();

    @BackgroundTask(value = "getCurrentStidSnapInfo", returnKey = "stidInfo")
    String getCurrentStidSnapInfo(@Tag("page") String str, @Tag("logExtraName") String str2);

    @BackgroundTask(value = "isChildLockEnable")
    ChildLockStatus isChildLockEnable();

    /**
     * launchApp takes scheme and identifier tags; SystemBridge's installedAppVersion uses the same
     * identifier tag.
     */
    @BackgroundTask(value = "launchApp")
    void launchApp(Context context, @Tag("scheme") String str, @Tag("identifier") String str2, BridgeCallback<Object> bridgeCallback);

    /**
     * markTopPageAsTarget and unMarkTopPageAsTarget take no arguments and return nothing, so
     * callers get neither a result nor a callback from either one.
     */
    @BackgroundTask(value = "markTopPageAsTarget")
    void markTopPageAsTarget();

    @BackgroundTask(value = "publishRubas")
    void publishRubas(BridgeContext bridgeContext, @Tag RubasParams rubasParams, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask("navigateBack")
    void navigateBack(Context context, @Tag NavigateParams navigateParams, BridgeCallback<Object> bridgeCallback);

    /**
     * ClientLogInfo serves as both the tagged input and the callback payload; getClientLogInfo
     * above returns the same type.
     */
    @BackgroundTask("setClientLogCurrentUrl")
    void setClientLogCurrentUrl(@Tag ClientLogInfo clientLogInfo, BridgeCallback<ClientLogInfo> bridgeCallback);

    /**
     * setLocalStorage, getLocalStorage and removeLocalStorage share namespace and key tags. Only
     * set takes a value, and all three report through a BridgeCallback of Object.
     */
    @BackgroundTask("setLocalStorage")
    void setLocalStorage(@Tag("namespace") String str, @Tag("key") String str2, @Tag("value") String str3, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask("getLocalStorage")
    void getLocalStorage(@Tag("namespace") String str, @Tag("key") String str2, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask("removeLocalStorage")
    void removeLocalStorage(@Tag("namespace") String str, @Tag("key") String str2, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask(value = "scanCode")
    void scanCode(@NonNull Activity activity, @Tag ScanParams scanParams, BridgeCallback<ScanResult> bridgeCallback);

    @BackgroundTask("secAtlasSign3")
    void secAtlasSign3(@Tag AtlasSignParams atlasSignParams, BridgeCallback<CommentPlayerPresenter> bridgeCallback);

    /**
     * setRubasDimension and setRubasDimensionBatch have identical parameter lists, including a
     * single RubasDimensionParams; only their task strings differ.
     */
    @BackgroundTask(value = "setRubasDimension")
    void setRubasDimension(BridgeContext bridgeContext, @Tag RubasDimensionParams rubasDimensionParams, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask(value = "setRubasDimensionBatch")
    void setRubasDimensionBatch(BridgeContext bridgeContext, @Tag RubasDimensionParams rubasDimensionParams, BridgeCallback<Object> bridgeCallback);

    /**
     * Uses the same task string as PlatformBridge.loadUrlOnNewPage, with an extra cancelExitAnim
     * flag.
     */
    @BackgroundTask(value = "loadUrlOnNewPage")
    void loadUrlOnNewPage(BridgeContext bridgeContext, @Tag("url") String str, @Tag("leftTopBtnType") String str2, @Tag("cancelExitAnim") boolean z14);

    @BackgroundTask(value = "unMarkTopPageAsTarget")
    void unMarkTopPageAsTarget();

    @BackgroundTask(value = "getExpTagTransList")
    void getExpTagTransList(BridgeCallback<ExpTagTransList> bridgeCallback);

    @BackgroundTask(value = "addShortcut")
    void addShortcut(Activity activity, @Tag IconParams iconParams, BridgeCallback<Object> bridgeCallback);

    /**
     * Takes namespace and name tags plus the BridgeContext, and delivers its result through the
     * callback.
     */
    @BackgroundTask(value = "canIUse")
    void canIUse(BridgeContext bridgeContext, @Tag("namespace") String str, @Tag("name") String str2, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask(value = "startAppSystemSettings")
    void startAppSystemSettings(Context context, BridgeCallback<Object> bridgeCallback);
}
