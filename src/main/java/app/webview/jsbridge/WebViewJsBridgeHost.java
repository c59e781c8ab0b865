/*
 * Relays calls from page JavaScript to native handlers through a single Android bridge object,
 * whose public methods are all thin forwarding shims marked with @JavascriptInterface. Each shim
 * first offers the call to PatchProxy, passing the class and a key string, and returns at once if
 * the proxy reports the call handled. Otherwise it takes the object getWebView() returns, gets its
 * JavaScript bridge, and calls invoke with four arguments: a namespace, the shim's own method
 * name, the raw argument string, and an empty fourth string. The namespace is either whatever
 * getNamespace() yields or a fixed group literal such as social, pay, game, feed, merchant, post
 * or growth, so similarly named calls can land in different groups. The only state kept here is
 * the static name list; the base class owns the WebView, the namespace and the native
 * implementation handed to the constructor.
 */
package app.webview.jsbridge;

import android.webkit.JavascriptInterface;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.webview.bridge.JsBridgeNativeImpl;
import com.velbeno.gifshow.webview.yoda.BaseYodaJsBridgeInterface;

/**
 * The base interface is parameterised with JsBridgeNativeImpl and supplies getWebView() and
 * getNamespace(). Every shim dereferences getWebView() and its bridge without a null check, so the
 * base must already hold a WebView when page script starts calling in. Methods here return void,
 * so nothing flows back to script as a return value.
 */
public class WebViewJsBridgeHost extends BaseYodaJsBridgeInterface<JsBridgeNativeImpl> {
    /**
     * Bridge method names are kept here as plain strings, maintained by hand rather than derived
     * from the annotated methods. The list covers only some of the methods below, so adding a shim
     * does not add its name here; keep the two in step yourself. The field is public, static and
     * not final, so any code can read it or swap the whole array.
     */
    public static String[] exposedMethodNames = new String[]{"getDeviceInfo", "getServerTime", "setTopLeftBtn", "hideNavigationBar", "getPushPermission", "openPushPermission", "setTopLeftSecondBtn", "setTopLeftCloseBtn", "setStatusBarStyle", "setTopRightBtn", "setTopRightSecondBtn", "resetTopButtons", "setPageTitle", "setPhysicalBackButton", "showToast", "popBack", "exitWebView", "loadUrlOnNewPage", "sendSMS", "captureCertVideo", "uploadCertVideo", "verifyLiveUser", "updateDeviceBit", "updateUserRecoBit", "selectImage", "cancelJsInjectUpload", "retryJsInjectUpload", "selectMixMediasAndUpload", "submitData", "smsActiveKCard", "hasInstalledApp", "installedAppVersion", "launchApp", "gete2", "getFeed", "onItemSelected", "download", "showBottomSheet", "getClipBoard", "setClipBoard", "downloadProgress", "installApk", "selectCity", "showPicker", "setSlideBack", "getClientLogInfo", "setClientLogCurrentUrl", "preloadMagicFace", "unionPhoneNumber", "openWechatMiniProgram", "downloadThirdPartyAPP", "startAudioRecord", "collapseKeyboard", "on", "off", "emit", "getExpTagTransList", "setClientLog", "postAtlas", "requestLocationPermissionWithPermissionCheck", "hasLocationPermission", "syncLocationWithPermissionCheck", "getLocationWithPermissionCheck", "getAppEnvironment", "liveReservationNotification", "openYodaPage", "getDarkMode", "openBrowser", "setEnableIMTip", "nebulaReddotConsume", "serviceAction", "businessAction", "startFaceRecognition", "saveTempImages"};

    /**
     * This is a zero-argument shim, so script calls it with no parameters. It always targets the
     * fixed merchant group, whatever getNamespace() would return.
     */
    @JavascriptInterface
    public void closeLiveMerchantFloatingWindow() {
        // applyVoid is used instead of applyVoidOneRefs because there is no argument to pass, so
        // the first slot is null.
        if (PatchProxy.applyVoid(null, this, WebViewJsBridgeHost.class, "134")) {
            // Returning here means PatchProxy took over the call, so the bridge below is never
            // touched.
            return;
        }
        // Payload and fourth argument are both empty strings, so the native side receives only the
        // group and the name.
        getWebView().getJavascriptBridge().invoke("merchant", "closeLiveMerchantFloatingWindow", "", "");
    }

    /**
     * The name is listed in exposedMethodNames, yet this shim takes no argument from script. Any
     * parameter script passes is dropped by the Java signature.
     */
    @JavascriptInterface
    public void exitWebView() {
        if (PatchProxy.applyVoid(null, this, WebViewJsBridgeHost.class, "21")) {
            return;
        }
        // The payload is an empty string, not null, which keeps the invoke signature uniform with
        // the one-argument shims.
        getWebView().getJavascriptBridge().invoke(getNamespace(), "exitWebView", "", "");
    }

    /**
     * Like exitWebView, this has no parameter and relays an empty payload under whatever
     * getNamespace() returns.
     */
    @JavascriptInterface
    public void popBack() {
        if (PatchProxy.applyVoid(null, this, WebViewJsBridgeHost.class, "20")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "popBack", "", "");
    }

    /**
     * This shim is not listed in exposedMethodNames. It routes to the social group rather than the
     * base namespace.
     */
    @JavascriptInterface
    public void addTokenBlockShareId(String data) {
        // applyVoidOneRefs hands data to the proxy as its one reference argument, so a patch that
        // handles the call sees the same string the bridge would.
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "177")) {
            return;
        }
        // data is forwarded exactly as script passed it; no parsing, trimming or validation
        // happens in this class.
        getWebView().getJavascriptBridge().invoke("social", "addTokenBlockShareId", data, "");
    }

    /**
     * This is the first of several appointment shims fixed to the game group; changeAppointStatus
     * and getAppointStatus go there too.
     */
    @JavascriptInterface
    public void appointGame(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "117")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("game", "appointGame", data, "");
    }

    /**
     * It shares the game group with appointGame, even though calendar-related shims elsewhere in
     * this class use feed.
     */
    @JavascriptInterface
    public void appointGameToCalendar(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "118")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("game", "appointGameToCalendar", data, "");
    }

    /**
     * This is a pay-group shim; the pay group is fixed and never taken from getNamespace().
     */
    @JavascriptInterface
    public void authThirdPartyAccount(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "60")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("pay", "authThirdPartyAccount", data, "");
    }

    /**
     * This calendar shim targets feed, unlike appointGameToCalendar, which targets game.
     */
    @JavascriptInterface
    public void authorizationStatusForCalendar(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "116")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("feed", "authorizationStatusForCalendar", data, "");
    }

    /**
     * The social group handles account binding here; bindWithdrawType goes to pay instead.
     */
    @JavascriptInterface
    public void bindPhone(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "34")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "bindPhone", data, "");
    }

    /**
     * It pairs with sfBindWithdrawType; both route to the fixed pay group under different names.
     */
    @JavascriptInterface
    public void bindWithdrawType(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "58")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("pay", "bindWithdrawType", data, "");
    }

    /**
     * This shim is listed in exposedMethodNames and relays under the base namespace, as
     * serviceAction does.
     */
    @JavascriptInterface
    public void businessAction(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "130")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "businessAction", data, "");
    }

    /**
     * This is one of the upload-control shims, together with retryJsInjectUpload and
     * selectMixMediasAndUpload, all under the base namespace.
     */
    @JavascriptInterface
    public void cancelJsInjectUpload(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "42")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "cancelJsInjectUpload", data, "");
    }

    /**
     * It is listed in exposedMethodNames. uploadCertVideo uses the same base namespace, so capture
     * and upload reach one handler group.
     */
    @JavascriptInterface
    public void captureCertVideo(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "36")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "captureCertVideo", data, "");
    }

    /**
     * The game group here matches getAppointStatus, so reading and changing appointment state go
     * to the same place.
     */
    @JavascriptInterface
    public void changeAppointStatus(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "142")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("game", "changeAppointStatus", data, "");
    }

    /**
     * This shim sits in the feed group alongside authorizationStatusForCalendar.
     */
    @JavascriptInterface
    public void changeEventForCalendar(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "119")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("feed", "changeEventForCalendar", data, "");
    }

    /**
     * Clearing the clipboard routes to the fixed merchant group. getClipBoard and setClipBoard use
     * the base namespace, so these three clipboard calls do not share one handler group.
     */
    @JavascriptInterface
    public void clearClipBoard(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "69")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("merchant", "clearClipBoard", data, "");
    }

    /**
     * This shim routes to the feed group.
     */
    @JavascriptInterface
    public void closeChildLock(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "174")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("feed", "closeChildLock", data, "");
    }

    /**
     * It closes a game view through the game group; openNativeGamecenter and openRelationView
     * share that group.
     */
    @JavascriptInterface
    public void closeGameDetail(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "141")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("game", "closeGameDetail", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void collapseKeyboard(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "101")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "collapseKeyboard", data, "");
    }

    /**
     * This is one of several share shims in the social group; shareGame instead uses the base
     * namespace.
     */
    @JavascriptInterface
    public void commonShare(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "83")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "commonShare", data, "");
    }

    /**
     * This pay-group shim forwards data without reading it.
     */
    @JavascriptInterface
    public void couponPay(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "49")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("pay", "couponPay", data, "");
    }

    /**
     * It relays under the base namespace. Whatever the payload carries passes through this class
     * as an unread string.
     */
    @JavascriptInterface
    public void decryptContactsName(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "27")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "decryptContactsName", data, "");
    }

    /**
     * It routes to the game group, next to gameDownload and gameInstallApk.
     */
    @JavascriptInterface
    public void deleteApk(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "140")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("game", "deleteApk", data, "");
    }

    /**
     * The generic download uses the base namespace, while gameDownload uses the fixed game group.
     */
    @JavascriptInterface
    public void download(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "70")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "download", data, "");
    }

    /**
     * The progress query pairs with download under the base namespace; gameDownloadProgress is its
     * game-group counterpart.
     */
    @JavascriptInterface
    public void downloadProgress(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "75")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "downloadProgress", data, "");
    }

    /**
     * This shim is listed in exposedMethodNames and goes to the base namespace.
     */
    @JavascriptInterface
    public void downloadThirdPartyAPP(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "96")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "downloadThirdPartyAPP", data, "");
    }

    /**
     * It is the third of the on/off/emit event trio, all relayed under the base namespace with the
     * payload untouched.
     */
    @JavascriptInterface
    public void emit(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "104")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "emit", data, "");
    }

    /**
     * This emit variant is not listed in exposedMethodNames and uses the base namespace, while
     * isCalveLio goes to game.
     */
    @JavascriptInterface
    public void emitCalveLioUpdate(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "92")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "emitCalveLioUpdate", data, "");
    }

    /**
     * This chat shim uses the social group, as joinGroup does.
     */
    @JavascriptInterface
    public void enterGroupChat(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "120")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "enterGroupChat", data, "");
    }

    /**
     * These four game-prefixed shims, from gameDownload down to gameSendLog, all target the fixed
     * game group.
     */
    @JavascriptInterface
    public void gameDownload(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "136")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("game", "gameDownload", data, "");
    }

    @JavascriptInterface
    public void gameDownloadProgress(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "137")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("game", "gameDownloadProgress", data, "");
    }

    /**
     * This is the game-group counterpart of installApk, which uses the base namespace.
     */
    @JavascriptInterface
    public void gameInstallApk(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "138")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("game", "gameInstallApk", data, "");
    }

    @JavascriptInterface
    public void gameSendLog(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "139")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("game", "gameSendLog", data, "");
    }

    /**
     * Image selection here targets game. selectImage and selectScreenshot use the base namespace.
     */
    @JavascriptInterface
    public void gameTaskSelectImage(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "112")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("game", "gameTaskSelectImage", data, "");
    }

    /**
     * It is relayed under the base namespace and is not listed in exposedMethodNames.
     */
    @JavascriptInterface
    public void getABTest(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "148")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "getABTest", data, "");
    }

    /**
     * This shim forms a pair with requestAddressBookPermission, both in the feed group.
     */
    @JavascriptInterface
    public void getAddressBookAccessStatus(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "113")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("feed", "getAddressBookAccessStatus", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void getAppEnvironment(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "125")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "getAppEnvironment", data, "");
    }

    /**
     * This is the read side of changeAppointStatus, in the same game group.
     */
    @JavascriptInterface
    public void getAppointStatus(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "143")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("game", "getAppointStatus", data, "");
    }

    /**
     * Article shims such as this one and reportArticleImageRect go to the feed group.
     */
    @JavascriptInterface
    public void getArticleContent(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "151")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("feed", "getArticleContent", data, "");
    }

    /**
     * It pairs with setClientLogCurrentUrl and setClientLog, all relayed under the base namespace.
     */
    @JavascriptInterface
    public void getClientLogInfo(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "81")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "getClientLogInfo", data, "");
    }

    /**
     * This is a base-namespace clipboard read; clearClipBoard, by contrast, goes to merchant.
     */
    @JavascriptInterface
    public void getClipBoard(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "72")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "getClipBoard", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void getDarkMode(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "167")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "getDarkMode", data, "");
    }

    /**
     * This is the first name in exposedMethodNames, relayed under the base namespace.
     */
    @JavascriptInterface
    public void getDeviceInfo(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "4")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "getDeviceInfo", data, "");
    }

    /**
     * It is the only shim in this class that targets the growth group.
     */
    @JavascriptInterface
    public void getDeviceSecretInfo(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "122")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("growth", "getDeviceSecretInfo", data, "");
    }

    /**
     * It is relayed under the base namespace with the payload passed unchanged.
     */
    @JavascriptInterface
    public void getExpTagTransList(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "150")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "getExpTagTransList", data, "");
    }

    /**
     * It is listed in exposedMethodNames and sent under the base namespace.
     */
    @JavascriptInterface
    public void getFeed(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "64")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "getFeed", data, "");
    }

    /**
     * This plain location shim uses the base namespace, as do syncLocation and
     * hasLocationPermission.
     */
    @JavascriptInterface
    public void getLocation(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "111")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "getLocation", data, "");
    }

    /**
     * This is the query half of the push permission pair; openPushPermission is the action half,
     * and both use the base namespace.
     */
    @JavascriptInterface
    public void getPushPermission(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "8")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "getPushPermission", data, "");
    }

    /**
     * It relays under the base namespace; the shim itself computes no time value.
     */
    @JavascriptInterface
    public void getServerTime(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "5")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "getServerTime", data, "");
    }

    /**
     * This shim is not listed in exposedMethodNames and is relayed under the base namespace.
     */
    @JavascriptInterface
    public void getSidToken(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "121")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "getSidToken", data, "");
    }

    /**
     * This is one of the post-group shims, with resumeVideoUpload and uploadVideoFromAlbum.
     */
    @JavascriptInterface
    public void getVideoUploadStatus(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "85")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("post", "getVideoUploadStatus", data, "");
    }

    /**
     * The name is used as it stands and appears in exposedMethodNames.
     */
    @JavascriptInterface
    public void gete2(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "61")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "gete2", data, "");
    }

    /**
     * This shim routes to the fixed pay group.
     */
    @JavascriptInterface
    public void hasImportSdk(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "54")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("pay", "hasImportSdk", data, "");
    }

    /**
     * It pairs with installedAppVersion and launchApp, all under the base namespace.
     */
    @JavascriptInterface
    public void hasInstalledApp(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "53")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "hasInstalledApp", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void hasLocationPermission(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "108")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "hasLocationPermission", data, "");
    }

    /**
     * This is one of the page chrome shims relayed under the base namespace, along with the setTop
     * button family.
     */
    @JavascriptInterface
    public void hideNavigationBar(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "7")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "hideNavigationBar", data, "");
    }

    /**
     * It is relayed under the base namespace; the request details travel inside data and are not
     * read here.
     */
    @JavascriptInterface
    public void httpRequest(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "126")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "httpRequest", data, "");
    }

    /**
     * This shim uses the base namespace and is not listed in exposedMethodNames.
     */
    @JavascriptInterface
    public void injectCookie(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "51")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "injectCookie", data, "");
    }

    /**
     * It is the base-namespace install call; gameInstallApk is the game-group version.
     */
    @JavascriptInterface
    public void installApk(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "76")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "installApk", data, "");
    }

    /**
     * It is listed in exposedMethodNames and sits in the base namespace.
     */
    @JavascriptInterface
    public void installedAppVersion(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "56")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "installedAppVersion", data, "");
    }

    /**
     * This share variant goes to the post group, not social.
     */
    @JavascriptInterface
    public void intownShare(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "63")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("post", "intownShare", data, "");
    }

    /**
     * This shim routes to the game group.
     */
    @JavascriptInterface
    public void isCalveLio(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "144")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("game", "isCalveLio", data, "");
    }

    /**
     * It joins the social group used by enterGroupChat.
     */
    @JavascriptInterface
    public void joinGroup(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "106")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "joinGroup", data, "");
    }

    /**
     * This shim is fixed to the game group.
     */
    @JavascriptInterface
    public void kgPageDidShowed(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "55")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("game", "kgPageDidShowed", data, "");
    }

    /**
     * One of the pay-group money shims, alongside startDeposit.
     */
    @JavascriptInterface
    public void ksCoinDeposit(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "24")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("pay", "ksCoinDeposit", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void launchApp(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "57")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "launchApp", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void liveReservationNotification(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "160")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "liveReservationNotification", data, "");
    }

    /**
     * This shim uses merchant, while loadUrlOnNewPage uses the base namespace.
     */
    @JavascriptInterface
    public void loadUrlOnNewMerchantPage(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "163")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("merchant", "loadUrlOnNewMerchantPage", data, "");
    }

    /**
     * This is the base-namespace page opener listed in exposedMethodNames.
     */
    @JavascriptInterface
    public void loadUrlOnNewPage(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "22")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "loadUrlOnNewPage", data, "");
    }

    /**
     * The login and logout shims both use the fixed social group.
     */
    @JavascriptInterface
    public void login(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "31")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "login", data, "");
    }

    @JavascriptInterface
    public void logout(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "149")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "logout", data, "");
    }

    /**
     * This shim targets the merchant group.
     */
    @JavascriptInterface
    public void merchantSetPhotoPlayStatus(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "129")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("merchant", "merchantSetPhotoPlayStatus", data, "");
    }

    /**
     * Despite its name, it is sent to social, not merchant.
     */
    @JavascriptInterface
    public void merchantShare(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "128")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "merchantShare", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void nebulaReddotConsume(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "178")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "nebulaReddotConsume", data, "");
    }

    /**
     * This withdraw variant uses the base namespace, while startGatewayWithdraw goes to pay.
     */
    @JavascriptInterface
    public void nebulaStartGatewayWithdraw(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "176")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "nebulaStartGatewayWithdraw", data, "");
    }

    /**
     * It is the counterpart of on, and also relayed under the base namespace.
     */
    @JavascriptInterface
    public void off(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "103")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "off", data, "");
    }

    /**
     * It is listed in exposedMethodNames along with off and emit.
     */
    @JavascriptInterface
    public void on(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "102")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "on", data, "");
    }

    /**
     * It is relayed under the base namespace.
     */
    @JavascriptInterface
    public void onItemSelected(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "65")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "onItemSelected", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void openBrowser(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "169")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "openBrowser", data, "");
    }

    /**
     * This shim is routed to the feed group.
     */
    @JavascriptInterface
    public void openDetailPage(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "166")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("feed", "openDetailPage", data, "");
    }

    /**
     * This shim is fixed to the pay group.
     */
    @JavascriptInterface
    public void openKspayWebView(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "47")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("pay", "openKspayWebView", data, "");
    }

    /**
     * It shares the game group with closeGameDetail.
     */
    @JavascriptInterface
    public void openNativeGamecenter(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "135")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("game", "openNativeGamecenter", data, "");
    }

    /**
     * This is the action half of the push permission pair, in the base namespace.
     */
    @JavascriptInterface
    public void openPushPermission(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "9")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "openPushPermission", data, "");
    }

    /**
     * This shim is fixed to the game group.
     */
    @JavascriptInterface
    public void openRelationView(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "146")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("game", "openRelationView", data, "");
    }

    /**
     * It uses the base namespace and is not listed in exposedMethodNames.
     */
    @JavascriptInterface
    public void openTransparentWebView(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "46")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "openTransparentWebView", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void openWechatMiniProgram(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "95")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "openWechatMiniProgram", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void openYodaPage(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "165")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "openYodaPage", data, "");
    }

    /**
     * This follow prompt uses the base namespace, whereas requestFollowUserV2 uses social.
     */
    @JavascriptInterface
    public void popupToFollow(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "164")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "popupToFollow", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void postAtlas(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "159")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "postAtlas", data, "");
    }

    /**
     * Video posting here goes to merchant, with previewVideo and the shop video uploads.
     */
    @JavascriptInterface
    public void postVideo(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "90")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("merchant", "postVideo", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void preloadMagicFace(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "91")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "preloadMagicFace", data, "");
    }

    /**
     * This shim is fixed to the merchant group.
     */
    @JavascriptInterface
    public void previewVideo(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "88")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("merchant", "previewVideo", data, "");
    }

    /**
     * This video publish uses the base namespace rather than the post or merchant groups.
     */
    @JavascriptInterface
    public void publishSogameVideo(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "179")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "publishSogameVideo", data, "");
    }

    /**
     * This is the query half of the sticky-on-top pair; reqSessionStickyOnTopWithThread is the
     * request half, and both use the base namespace.
     */
    @JavascriptInterface
    public void querySessionIsStickyOnTop(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "132")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "querySessionIsStickyOnTop", data, "");
    }

    /**
     * It is grouped with uploadShopVideo under merchant.
     */
    @JavascriptInterface
    public void reUploadShopVideo(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "89")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("merchant", "reUploadShopVideo", data, "");
    }

    /**
     * This shim is relayed under the base namespace.
     */
    @JavascriptInterface
    public void renderImage(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "172")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "renderImage", data, "");
    }

    /**
     * Both article report shims use the feed group.
     */
    @JavascriptInterface
    public void reportArticleGradientThreshold(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "154")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("feed", "reportArticleGradientThreshold", data, "");
    }

    @JavascriptInterface
    public void reportArticleImageRect(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "155")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("feed", "reportArticleImageRect", data, "");
    }

    /**
     * This shim is relayed under the base namespace.
     */
    @JavascriptInterface
    public void reqSessionStickyOnTopWithThread(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "133")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "reqSessionStickyOnTopWithThread", data, "");
    }

    /**
     * The feed-group request pairs with getAddressBookAccessStatus.
     */
    @JavascriptInterface
    public void requestAddressBookPermission(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "114")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("feed", "requestAddressBookPermission", data, "");
    }

    /**
     * This shim is routed to the social group.
     */
    @JavascriptInterface
    public void requestFollowUserV2(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "171")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "requestFollowUserV2", data, "");
    }

    /**
     * Both location authorization shims go to merchant, while requestLocationPermission uses the
     * base namespace.
     */
    @JavascriptInterface
    public void requestLocationAuthorization(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "161")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("merchant", "requestLocationAuthorization", data, "");
    }

    @JavascriptInterface
    public void requestLocationAuthorizationWithPermissionCheck(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "162")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("merchant", "requestLocationAuthorizationWithPermissionCheck", data, "");
    }

    /**
     * It is the base-namespace location permission request. exposedMethodNames lists a differently
     * named variant of it, not this name.
     */
    @JavascriptInterface
    public void requestLocationPermission(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "107")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "requestLocationPermission", data, "");
    }

    /**
     * It is the reset for the setTop button shims, all under the base namespace.
     */
    @JavascriptInterface
    public void resetTopButtons(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "14")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "resetTopButtons", data, "");
    }

    /**
     * This shim sits in the post group with getVideoUploadStatus.
     */
    @JavascriptInterface
    public void resumeVideoUpload(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "86")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("post", "resumeVideoUpload", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void retryJsInjectUpload(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "43")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "retryJsInjectUpload", data, "");
    }

    /**
     * Saving an image goes to merchant, while saveTempImages uses the base namespace.
     */
    @JavascriptInterface
    public void saveImage(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "127")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("merchant", "saveImage", data, "");
    }

    /**
     * It is the last name in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void saveTempImages(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "158")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "saveTempImages", data, "");
    }

    /**
     * This shim is fixed to the social group.
     */
    @JavascriptInterface
    public void scanCode(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "3")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "scanCode", data, "");
    }

    /**
     * This combined select-and-upload shim targets the post group. selectMixMediasAndUpload uses
     * the base namespace instead.
     */
    @JavascriptInterface
    public void selectAndUploadMedia(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "62")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("post", "selectAndUploadMedia", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void selectCity(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "77")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "selectCity", data, "");
    }

    /**
     * This shim is routed to the social group.
     */
    @JavascriptInterface
    public void selectCountryPhoneCode(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "28")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "selectCountryPhoneCode", data, "");
    }

    /**
     * This is the base-namespace image picker listed in exposedMethodNames.
     */
    @JavascriptInterface
    public void selectImage(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "41")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "selectImage", data, "");
    }

    @JavascriptInterface
    public void selectMixMediasAndUpload(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "44")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "selectMixMediasAndUpload", data, "");
    }

    /**
     * It shares the base namespace with selectImage but is not listed in exposedMethodNames.
     */
    @JavascriptInterface
    public void selectScreenshot(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "40")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "selectScreenshot", data, "");
    }

    /**
     * The two messaging shims both route to the social group.
     */
    @JavascriptInterface
    public void sendIMMessage(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "30")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "sendIMMessage", data, "");
    }

    @JavascriptInterface
    public void sendImFriendMessage(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "29")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "sendImFriendMessage", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void sendSMS(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "26")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "sendSMS", data, "");
    }

    /**
     * It is the base-namespace peer of businessAction.
     */
    @JavascriptInterface
    public void serviceAction(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "131")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "serviceAction", data, "");
    }

    /**
     * This is the feed-group article shim.
     */
    @JavascriptInterface
    public void setArticleMediaDuration(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "152")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("feed", "setArticleMediaDuration", data, "");
    }

    /**
     * The log setters use the base namespace together with getClientLogInfo.
     */
    @JavascriptInterface
    public void setClientLog(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "153")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "setClientLog", data, "");
    }

    @JavascriptInterface
    public void setClientLogCurrentUrl(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "82")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "setClientLogCurrentUrl", data, "");
    }

    /**
     * It is the base-namespace clipboard write. setShareTokenToClipBoard writes through social
     * instead.
     */
    @JavascriptInterface
    public void setClipBoard(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "73")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "setClipBoard", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void setEnableIMTip(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "175")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "setEnableIMTip", data, "");
    }

    /**
     * This shim is routed to the social group.
     */
    @JavascriptInterface
    public void setPageFollowRefer(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "168")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "setPageFollowRefer", data, "");
    }

    /**
     * It is one of the page chrome shims listed in exposedMethodNames.
     */
    @JavascriptInterface
    public void setPageTitle(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "15")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "setPageTitle", data, "");
    }

    /**
     * It is relayed under the base namespace and listed in exposedMethodNames.
     */
    @JavascriptInterface
    public void setPhysicalBackButton(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "16")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "setPhysicalBackButton", data, "");
    }

    /**
     * This shim is fixed to the post group.
     */
    @JavascriptInterface
    public void setSettingEntryForCourse(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "1")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("post", "setSettingEntryForCourse", data, "");
    }

    /**
     * This clipboard write goes to social, unlike setClipBoard.
     */
    @JavascriptInterface
    public void setShareTokenToClipBoard(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "74")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "setShareTokenToClipBoard", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void setSlideBack(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "79")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "setSlideBack", data, "");
    }

    /**
     * It is relayed under the base namespace with the style data untouched.
     */
    @JavascriptInterface
    public void setStatusBarStyle(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "11")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "setStatusBarStyle", data, "");
    }

    /**
     * The setTop button shims all follow the same pattern, each relayed under the base namespace
     * with its own name.
     */
    @JavascriptInterface
    public void setTopLeftBtn(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "6")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "setTopLeftBtn", data, "");
    }

    @JavascriptInterface
    public void setTopLeftCloseBtn(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "10")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "setTopLeftCloseBtn", data, "");
    }

    @JavascriptInterface
    public void setTopLeftSecondBtn(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "80")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "setTopLeftSecondBtn", data, "");
    }

    @JavascriptInterface
    public void setTopRightBtn(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "12")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "setTopRightBtn", data, "");
    }

    @JavascriptInterface
    public void setTopRightSecondBtn(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "13")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "setTopRightSecondBtn", data, "");
    }

    /**
     * This is the pay-group partner of bindWithdrawType.
     */
    @JavascriptInterface
    public void sfBindWithdrawType(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "59")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("pay", "sfBindWithdrawType", data, "");
    }

    /**
     * This plain share goes to social, like commonShare and shareH5Page.
     */
    @JavascriptInterface
    public void share(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "156")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "share", data, "");
    }

    /**
     * Unlike the other share shims, this one uses the base namespace.
     */
    @JavascriptInterface
    public void shareGame(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "124")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "shareGame", data, "");
    }

    @JavascriptInterface
    public void shareH5Page(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "2")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "shareH5Page", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void showBottomSheet(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "71")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "showBottomSheet", data, "");
    }

    /**
     * This dialog shim uses the base namespace, while showSafeDialog uses game.
     */
    @JavascriptInterface
    public void showDialog(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "19")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "showDialog", data, "");
    }

    /**
     * This shim is fixed to the merchant group.
     */
    @JavascriptInterface
    public void showMerchantPayResult(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "157")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("merchant", "showMerchantPayResult", data, "");
    }

    @JavascriptInterface
    public void showPicker(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "78")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "showPicker", data, "");
    }

    /**
     * This shim is fixed to the game group.
     */
    @JavascriptInterface
    public void showSafeDialog(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "145")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("game", "showSafeDialog", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void showToast(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "17")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "showToast", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void smsActiveKCard(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "52")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "smsActiveKCard", data, "");
    }

    @JavascriptInterface
    public void startAudioRecord(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "100")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "startAudioRecord", data, "");
    }

    /**
     * This shim is routed to the social group.
     */
    @JavascriptInterface
    public void startAuthActivity(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "94")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "startAuthActivity", data, "");
    }

    /**
     * It is one of the pay-group start shims, together with startGatewayPay and
     * startGatewayWithdraw.
     */
    @JavascriptInterface
    public void startDeposit(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "98")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("pay", "startDeposit", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void startFaceRecognition(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "170")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "startFaceRecognition", data, "");
    }

    /**
     * This shim is relayed under the base namespace.
     */
    @JavascriptInterface
    public void startFansTopLivePlay(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "173")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "startFansTopLivePlay", data, "");
    }

    @JavascriptInterface
    public void startGatewayPay(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "97")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("pay", "startGatewayPay", data, "");
    }

    @JavascriptInterface
    public void startGatewayWithdraw(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "99")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("pay", "startGatewayWithdraw", data, "");
    }

    /**
     * This shim is fixed to the pay group.
     */
    @JavascriptInterface
    public void startKspayOrderPrepay(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "48")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("pay", "startKspayOrderPrepay", data, "");
    }

    @JavascriptInterface
    public void startKwaiCoinRecharge(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "23")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("pay", "startKwaiCoinRecharge", data, "");
    }

    /**
     * This shim is relayed under the base namespace.
     */
    @JavascriptInterface
    public void startPlayLongVideo(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "105")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "startPlayLongVideo", data, "");
    }

    @JavascriptInterface
    public void startVibrate(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "123")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "startVibrate", data, "");
    }

    /**
     * This shim targets the merchant group.
     */
    @JavascriptInterface
    public void startWatchForTaoPass(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "68")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("merchant", "startWatchForTaoPass", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void submitData(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "50")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "submitData", data, "");
    }

    /**
     * This shim is fixed to the game group.
     */
    @JavascriptInterface
    public void switchToTab(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "147")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("game", "switchToTab", data, "");
    }

    /**
     * This plain sync shim uses the base namespace. exposedMethodNames lists a differently named
     * variant of it, not this name.
     */
    @JavascriptInterface
    public void syncLocation(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "109")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "syncLocation", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void unionPhoneNumber(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "93")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "unionPhoneNumber", data, "");
    }

    /**
     * It is listed in exposedMethodNames and relayed under the base namespace.
     */
    @JavascriptInterface
    public void updateDeviceBit(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "39")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "updateDeviceBit", data, "");
    }

    /**
     * This shim is fixed to the pay group.
     */
    @JavascriptInterface
    public void updateWalletInfo(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "25")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("pay", "updateWalletInfo", data, "");
    }

    /**
     * This shim is routed to the feed group.
     */
    @JavascriptInterface
    public void updateWeatherInfo(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "110")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("feed", "updateWeatherInfo", data, "");
    }

    /**
     * It pairs with captureCertVideo under the base namespace.
     */
    @JavascriptInterface
    public void uploadCertVideo(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "37")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "uploadCertVideo", data, "");
    }

    /**
     * This shim is relayed under the base namespace.
     */
    @JavascriptInterface
    public void uploadContacts(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "35")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "uploadContacts", data, "");
    }

    /**
     * This shim sits in the merchant group with reUploadShopVideo.
     */
    @JavascriptInterface
    public void uploadShopVideo(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "87")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("merchant", "uploadShopVideo", data, "");
    }

    /**
     * This shim is fixed to the post group.
     */
    @JavascriptInterface
    public void uploadVideoFromAlbum(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "84")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("post", "uploadVideoFromAlbum", data, "");
    }

    /**
     * This shim is routed to the feed group.
     */
    @JavascriptInterface
    public void userIncentivesUpdateTasks(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "115")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("feed", "userIncentivesUpdateTasks", data, "");
    }

    /**
     * The verify shims split across groups: verifyAccount, verifySMSCode and verifyThirdPartyLogin
     * use social, while verifyLiveUser and verifyRealNameInfo use the base namespace.
     */
    @JavascriptInterface
    public void verifyAccount(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "66")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "verifyAccount", data, "");
    }

    @JavascriptInterface
    public void verifyLiveUser(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "38")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "verifyLiveUser", data, "");
    }

    @JavascriptInterface
    public void verifyRealNameInfo(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "45")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "verifyRealNameInfo", data, "");
    }

    @JavascriptInterface
    public void verifySMSCode(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "67")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "verifySMSCode", data, "");
    }

    @JavascriptInterface
    public void verifyThirdPartyLogin(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "33")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "verifyThirdPartyLogin", data, "");
    }

    /**
     * This shim is fixed to the social group.
     */
    @JavascriptInterface
    public void wechatLogin(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "32")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke("social", "wechatLogin", data, "");
    }

    /**
     * This token share uses the base namespace, not social.
     */
    @JavascriptInterface
    public void ztTokenShare(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, WebViewJsBridgeHost.class, "18")) {
            return;
        }
        getWebView().getJavascriptBridge().invoke(getNamespace(), "ztTokenShare", data, "");
    }

    /**
     * This is the only constructor. It passes null as the first base argument and forwards the
     * native implementation and the injected name unchanged; nothing is stored in this class
     * itself.
     */
    public WebViewJsBridgeHost(JsBridgeNativeImpl nativeImpl, String injectedName) {
        super(null, nativeImpl, injectedName);
    }
}
