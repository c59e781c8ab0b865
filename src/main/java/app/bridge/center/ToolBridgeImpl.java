/*
 * Answers the web pages' tool calls. Reads come from app singletons: SDK cookies, route and CDN
 * config, remote switch, start-up and experiment values, and the client-log state. Writes go to a
 * private preferences file or to the client-log url, or start activities. markTopPageAsTarget,
 * unMarkTopPageAsTarget and navigateBack share the weak targetPage reference, and a page must be
 * marked before navigateBack can close more than the calling page. scanCode and addShortcut hand
 * the rest of their work to listener and consumer classes that answer the callback later.
 */
package app.bridge.center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.llcrm.R;
import com.kwai.bridge.BridgeCenter;
import com.kwai.bridge.common.CommonBridgeImpl;
import com.kwai.bridge.common.ProgressIconMapper;
import com.kwai.framework.abtest.ABTestConfig;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.model.router.RouteType;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import activityresult.ActivityResultListener;
import app.bridge3.BridgeCallback;
import app.jsbridge2.ToolBridge;
import app.jsbridge2.ToolModuleKt;
import app.metrics2.EventReporter;
import appenv.AppEnv;
import bridge.context.BridgeContext;
import bridge.context.BridgeCallContext;
import bridgebeans.ABTestInfo;
import bridgebeans.AtlasSignParams;
import bridgebeans.ChildLockStatus;
import bridgebeans.CityInfo;
import bridgebeans.ClientLogInfo;
import bridgebeans.CommentPlayerPresenter;
import bridgebeans.EndCallback;
import bridgebeans.IconParams;
import bridgebeans.NavigateParams;
import bridgebeans.RubasDimensionParams;
import bridgebeans.RubasParams;
import bridgebeans.ScanParams;
import bridgebeans.ScanResult;
import bridgebeans.TimingRecord;
import bridgebeans.TitleViewInflater;
import bridgebeans.WelviLioEmitHandler;
import cdn.CdnHostManager;
import exptag.ExpTagTransList;
import io.reactivex.Observable;
import ja0.ChildLockUtils;
import plugin.PluginManager;
import routing.RuntimeConfig;
import routingmodel.RouteHost;
import scan.ScanPlugin;
import sdk.SdkContext;
import startup.StartupPreferences;

/**
 * The web bridge "tool" namespace: common params, hosts, config values, local storage, scan,
 * launching apps and pages, client-log page info, shortcuts and canIUse. Calls whose means are not
 * in the app (stid, Rubas, exp tags, security signing) answer the page's error.
 */
public class ToolBridgeImpl extends CommonBridgeImpl implements ToolBridge {

    /**
     * Name of the preferences file that holds web local storage, so renaming it leaves earlier
     * values behind.
     */
    static final String LOCAL_STORAGE = "web_local_storage";
    /**
     * Request code sent with the scan intent, which ties the activity result to
     * ScanResultListener.
     */
    static final int SCAN_REQUEST_CODE = 1001;
    static final Gson GSON = new Gson();

    /** The page marked by markTopPageAsTarget, that navigateBack returns to. */
    WeakReference<Activity> targetPage;

    @Override
    public String getModuleName() {
        return ToolModuleKt.getModuleName(this);
    }

    /** The cookies a web page gets: the common params and the device ones. */
    static Map<String, String> commonParams() {
        // The SDK context must already be held here, otherwise the cookie reads fail.
        SdkContext context = SdkContext.holder.get();
        // A fresh map, so adding the extra cookies does not change the SDK's own map. An extra
        // cookie replaces a common one with the same key.
        Map<String, String> params = new HashMap<>(context.getCookies());
        params.putAll(context.getExtraCookies());
        return params;
    }

    @Override
    public TitleViewInflater getParamWithKey(String key) {
        // mValue is null when no cookie has the key.
        TitleViewInflater result = new TitleViewInflater();
        result.mKey = key;
        result.mValue = commonParams().get(key);
        return result;
    }

    @Override
    public EndCallback getAllCommonParams() {
        EndCallback result = new EndCallback();
        result.mCommonParams = commonParams();
        return result;
    }

    /** The current host of every server route, by the route's name. */
    @Override
    public void getApiList(BridgeContext bridgeContext, BridgeCallback<Object> callback) {
        Map<String, String> hosts = new HashMap<>();
        for (RouteType type : RouteType.values()) {
            RouteHost host = RuntimeConfig.getInstance().getCurrentHost(type.name());
            if (host != null) {
                hosts.put(type.mName, (host.mIsHttps ? "https://" : "http://") + host.mHost);
            }
        }
        callback.onSuccess(hosts);
    }

    /** The preferred host of the CDN group, "" when the group has none. */
    @Override
    public String getCdnHost(String hostGroupType) {
        // The first host of the group's list is taken as the preferred one.
        List<String> hosts = CdnHostManager.getInstance().getHosts(hostGroupType);
        return hosts.isEmpty() ? "" : hosts.get(0);
    }

    /** The city of the code, from the city list the city picker shows; an error for an unknown code. */
    @Override
    public void getCityInfoByCode(String cityCode, BridgeCallback<CityInfo> callback) {
        Map<String, List<String>> cities;
        // The raw city file is read and parsed on every call as a map from city code to a name
        // list whose first entry is the province and second the city. try-with-resources closes
        // the reader, and read or parse failures answer error -1.
        try (InputStreamReader reader = new InputStreamReader(
                AppEnv.getAppContext().getResources().openRawResource(R.raw.city_data_zh))) {
            cities = GSON.fromJson(reader, new TypeToken<Map<String, List<String>>>() {}.getType());
        } catch (Exception e) {
            callback.onError(-1, e.getMessage(), null);
            return;
        }
        List<String> names = cities.get(cityCode);
        // With fewer than two names there is no province and city pair, so the code counts as
        // unknown.
        if (names == null || names.size() < 2) {
            callback.onError(-1, "no city of code " + cityCode, null);
            return;
        }
        CityInfo info = new CityInfo();
        info.mCityCode = cityCode;
        // names carry an index letter ("B#北京") for the picker; the page gets the bare name
        info.mProvinceName = names.get(0).substring(names.get(0).indexOf('#') + 1);
        // When a name has no '#', indexOf gives -1 and substring(0) keeps the whole name.
        info.mCityName = names.get(1).substring(names.get(1).indexOf('#') + 1);
        callback.onSuccess(info);
    }

    @Override
    public ClientLogInfo getClientLogInfo() {
        ClientLogInfo info = new ClientLogInfo();
        info.mSessionId = EventReporter.getSessionId();
        ClientEvent.UrlPackage current = EventReporter.getCurrentUrlPackage();
        ClientEvent.UrlPackage previous = EventReporter.getPreviousUrlPackage();
        // Both urls come from page2 of the current and previous url packages, and "" stands in
        // when no package is set.
        info.mUrl = current != null ? current.page2 : "";
        info.mReferUrl = previous != null ? previous.page2 : "";
        return info;
    }

    /** The host the named server route uses now. */
    @Override
    public TimingRecord getHost(String businessName) {
        // An unknown business name gives a null type, and both that and a route with no current
        // host throw IllegalArgumentException instead of answering.
        RouteType type = RouteType.nameOf(businessName);
        RouteHost host = type != null ? RuntimeConfig.getInstance().getCurrentHost(type.name()) : null;
        if (host == null) {
            throw new IllegalArgumentException("no host of " + businessName);
        }
        TimingRecord record = new TimingRecord();
        record.mHost = host.mHost;
        record.mIsHttps = host.mIsHttps;
        return record;
    }

    /** The remote switch values of the keys asked for (JSON, null when unset). */
    @Override
    public void getKswitchData(WelviLioEmitHandler request, BridgeCallback<Object> callback) {
        Map<String, Object> values = new HashMap<>();
        for (String key : keys(request)) {
            // Values are read as JsonElement so the page receives raw JSON, with null for an unset
            // key.
            values.put(key, SwitchConfig.getInstance().getValue(key, JsonElement.class, null));
        }
        callback.onSuccess(values);
    }

    /** The start-up config values of the keys asked for (JSON, null when unset). */
    @Override
    public void getStartUpData(WelviLioEmitHandler request, BridgeCallback<Object> callback) {
        Map<String, Object> values = new HashMap<>();
        for (String key : keys(request)) {
            // Start-up values are stored as JSON strings and parsed on each call, so a malformed
            // string makes Gson throw out of this method.
            String json = StartupPreferences.preferences.getString(key, null);
            values.put(key, json == null ? null : GSON.fromJson(json, JsonElement.class));
        }
        callback.onSuccess(values);
    }

    static List<String> keys(WelviLioEmitHandler request) {
        // A null request or null key list gives an empty list, so the answer is an empty map.
        return request != null && request.mKeys != null ? request.mKeys : Collections.emptyList();
    }

    /** The experiment's value read as the type asked ("boolean", else a number). */
    @Override
    public void getABTestInfo(String key, String type, BridgeCallback<ABTestInfo> callback) {
        ABTestInfo info = new ABTestInfo();
        info.mKey = key;
        // Both branches are cast to Object so the boolean and the number box to one type. Any type
        // but "boolean", null included, reads getValue.
        info.mValue = "boolean".equals(type) ? (Object) ABTestConfig.getBoolean(key) : (Object) ABTestConfig.getValue(key);
        callback.onSuccess(info);
    }

    @Override
    public String getCurrentStidDataInfo() {
        // Throws to the caller, like getCurrentStidSnapInfo.
        throw new UnsupportedOperationException("stid info is not supported");
    }

    @Override
    public String getCurrentStidSnapInfo(String page, String logExtraName) {
        throw new UnsupportedOperationException("stid info is not supported");
    }

    @Override
    public ChildLockStatus isChildLockEnable() {
        ChildLockStatus status = new ChildLockStatus();
        status.mEnable = ChildLockUtils.isEnabled();
        return status;
    }

    /** Opens the app by its scheme, else by its package's launcher; an error when neither is installed. */
    @Override
    public void launchApp(Context context, String scheme, String identifier, BridgeCallback<Object> callback) {
        Intent intent = null;
        // The scheme is tried first, and a non-empty identifier restricts it to that package.
        if (scheme != null && !scheme.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
            if (identifier != null && !identifier.isEmpty()) {
                intent.setPackage(identifier);
            }
            // A scheme that no activity resolves falls back to the package's launcher intent.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = null;
            }
        }
        if (intent == null && identifier != null && !identifier.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(identifier);
        }
        if (intent == null) {
            callback.onError(-1, "app not installed", null);
            return;
        }
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Success means the intent was started, not that the other app finished opening.
        callback.onSuccess(null);
    }

    @Override
    public void markTopPageAsTarget() {
        // Held weakly so the mark does not keep a closed page alive; once it is collected,
        // navigateBack acts as if nothing were marked.
        targetPage = new WeakReference<>(ActivityContext.getInstance().getTopActivity());
    }

    @Override
    public void unMarkTopPageAsTarget() {
        targetPage = null;
    }

    /** Closes the pages above the marked target page, or the calling page when none is marked. */
    @Override
    public void navigateBack(Context context, NavigateParams params, BridgeCallback<Object> callback) {
        Activity target = targetPage != null ? targetPage.get() : null;
        List<Activity> above = new ArrayList<>();
        boolean found = false;
        if (target != null) {
            // Collects the activities listed after the target in the activity stack. Meeting the
            // target again clears the list, so for [A, T, B, C] the result is [B, C].
            for (ActivityContext.ActivityRecord record : ActivityContext.getInstance().getActivityStackWithState()) {
                Activity activity = record.getActivity();
                if (activity == target) {
                    found = true;
                    above.clear();
                } else if (found && activity != null) {
                    above.add(activity);
                }
            }
        }
        // With no mark, a collected target or a target missing from the stack, only the calling
        // page is closed, and that needs an Activity.
        if (!found) {
            if (!(context instanceof Activity)) {
                callback.onError(-1, "no page to go back from", null);
                return;
            }
            above.add((Activity) context);
        }
        // The target page itself is not finished.
        for (Activity activity : above) {
            activity.finish();
        }
        callback.onSuccess(null);
    }

    @Override
    public void publishRubas(BridgeContext bridgeContext, RubasParams params, BridgeCallback<Object> callback) {
        // This call and the two setRubasDimension calls always answer an error.
        callback.onError(-1, "rubas is not supported", null);
    }

    @Override
    public void setRubasDimension(BridgeContext bridgeContext, RubasDimensionParams params, BridgeCallback<Object> callback) {
        callback.onError(-1, "rubas is not supported", null);
    }

    @Override
    public void setRubasDimensionBatch(BridgeContext bridgeContext, RubasDimensionParams params, BridgeCallback<Object> callback) {
        callback.onError(-1, "rubas is not supported", null);
    }

    /** Makes the page's url the current page of the client log. */
    @Override
    public void setClientLogCurrentUrl(ClientLogInfo info, BridgeCallback<ClientLogInfo> callback) {
        // A null info or an empty url answers an error and leaves the client-log state unchanged.
        if (info == null || info.mUrl == null || info.mUrl.isEmpty()) {
            callback.onError(-1, "url is empty", null);
            return;
        }
        // The new package carries only page2; its other fields keep their defaults.
        ClientEvent.UrlPackage urlPackage = new ClientEvent.UrlPackage();
        urlPackage.page2 = info.mUrl;
        EventReporter.setCurrentUrlPackage(urlPackage);
        // Answers with the state after the change, the session id and the refer url included.
        callback.onSuccess(getClientLogInfo());
    }

    static SharedPreferences localStorage() {
        // MODE_PRIVATE keeps the file to this app.
        return AppEnv.getAppContext().getSharedPreferences(LOCAL_STORAGE, Context.MODE_PRIVATE);
    }

    /** Web local storage: a value per namespace and key, kept in the app's preferences. */
    @Override
    public void setLocalStorage(String namespace, String key, String value, BridgeCallback<Object> callback) {
        // The stored key joins namespace and key with "/", so "game" and "score" become
        // "game/score". apply writes in the background, so success is answered before the disk
        // write ends.
        localStorage().edit().putString(namespace + "/" + key, value).apply();
        callback.onSuccess(null);
    }

    @Override
    public void getLocalStorage(String namespace, String key, BridgeCallback<Object> callback) {
        // Answers {"value": stored string}, with null for a missing key.
        callback.onSuccess(Collections.singletonMap("value", localStorage().getString(namespace + "/" + key, null)));
    }

    @Override
    public void removeLocalStorage(String namespace, String key, BridgeCallback<Object> callback) {
        localStorage().edit().remove(namespace + "/" + key).apply();
        callback.onSuccess(null);
    }

    /** Opens the scan plugin's scanner; its result reaches the page through ScanResultListener. */
    @Override
    public void scanCode(Activity activity, ScanParams params, BridgeCallback<ScanResult> callback) {
        // Only an activity that implements ActivityResultListener.Host can deliver the scan
        // result, so any other activity answers an error.
        if (!(activity instanceof ActivityResultListener.Host)) {
            callback.onError(-1, "activity is null", null);
            return;
        }
        // The scan plugin is fetched by id, and its intent is started on the UI thread with
        // SCAN_REQUEST_CODE. The listener gets an empty ScanResult to fill and the page's
        // callback.
        ScanPlugin plugin = (ScanPlugin) PluginManager.getPlugin(1044377333);
        activity.runOnUiThread(() -> ((ActivityResultListener.Host) activity).startActivityForCallback(
                plugin.buildScanIntent(activity), SCAN_REQUEST_CODE, new ScanResultListener(new ScanResult(), callback)));
    }

    /** No security signing SDK is in the app. */
    @Override
    public void secAtlasSign3(AtlasSignParams params, BridgeCallback<CommentPlayerPresenter> callback) {
        callback.onError(-1, "sign is not supported", null);
    }

    /** Opens the url in the app's web page; cancelExitAnim starts it without a transition. */
    @Override
    public void loadUrlOnNewPage(BridgeContext bridgeContext, String url, String leftTopBtnType, boolean cancelExitAnim) {
        // Falls back to the application context when the bridge context or its context is null.
        Context context = bridgeContext != null && bridgeContext.getContext() != null
                ? bridgeContext.getContext() : AppEnv.getAppContext();
        Intent intent = KwaiWebViewActivity.intentBuilder(context, url).build();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // overridePendingTransition(0, 0) right after startActivity removes the transition
        // animation, which needs an Activity.
        if (cancelExitAnim && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    @Override
    public void getExpTagTransList(BridgeCallback<ExpTagTransList> callback) {
        callback.onError(-1, "exp tag is not supported", null);
    }

    /** Adds a shortcut to the calling page with the loaded icon: pinned where the launcher can, else dynamic. */
    @Override
    public void addShortcut(Activity activity, IconParams params, BridgeCallback<Object> callback) {
        // The activity, shortcut id and name are required.
        if (activity == null || params == null || params.shortcutId == null || params.name == null) {
            callback.onError(-1, "shortcut params are empty", null);
            return;
        }
        // Copies the current page's intent and forces ACTION_VIEW and this activity's class, so
        // the shortcut reopens the same page with its extras.
        Intent intent = new Intent(activity.getIntent()).setAction(Intent.ACTION_VIEW).setClass(activity, activity.getClass());
        // A dynamic shortcut is used when the launcher cannot pin one.
        boolean dynamic = !ShortcutManagerCompat.isRequestPinShortcutSupported(activity);
        ProgressFragment progress = new ProgressFragment();
        // The progress dialog is shown only on a FragmentActivity, though its dismissal is posted
        // in every case.
        if (activity instanceof FragmentActivity) {
            progress.showDialog(((FragmentActivity) activity).getSupportFragmentManager(), "addShortcut");
        }
        // ProgressIconMapper turns the progress fragment into the item that ShortcutCreator turns
        // into the shortcut and answers; any error in the chain answers error -1 with its message.
        Observable.just(progress).flatMap(new ProgressIconMapper(this, params))
                // the dialog is added by a pending transaction: close it after that, on the main thread
                .doFinally(() -> new Handler(Looper.getMainLooper()).post(progress::dismissDialog))
                .subscribe(new ShortcutCreator(activity, params, intent, dynamic, callback),
                        error -> callback.onError(-1, ((Throwable) error).getMessage(), null));
    }

    /**
     * Whether the bridge router knows namespace.name for this page. The router is asked with the
     * page's own context (not the call's), as the global context must not become its own parent.
     */
    @Override
    public void canIUse(BridgeContext bridgeContext, String namespace, String name, BridgeCallback<Object> callback) {
        // A per-call context is unwrapped to the page context it belongs to.
        BridgeContext page = bridgeContext instanceof BridgeCallContext
                ? ((BridgeCallContext) bridgeContext).getBridgeContext() : bridgeContext;
        // The global context is replaced by null before the router is asked.
        if (page == BridgeCenter.INSTANCE.getBridgeConfig().getGlobalContext()) {
            page = null;
        }
        Map<String, List<String>> map = BridgeCenter.INSTANCE.getBridgeMap(page);
        List<String> methods = map.get(namespace);
        // canUse is true only when the namespace is known and its method list holds the name.
        callback.onSuccess(Collections.singletonMap("canUse", methods != null && methods.contains(name)));
    }

    @Override
    public void startAppSystemSettings(Context context, BridgeCallback<Object> callback) {
        // The "package:" uri opens this app's details page in system settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Success is answered once the settings screen is started.
        callback.onSuccess(null);
    }
}
