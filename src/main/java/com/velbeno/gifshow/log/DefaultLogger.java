/*
 * Implements the event-logging and log-manager interfaces with no instance state. Most methods
 * have empty bodies or return fixed blanks: empty strings, zeros, false, empty lists or null. A
 * subset forwards to static ReportHelper methods and passes this logger as the first argument. The
 * static commonParams object supplies report parameters: most are blanks, the filter queries go to
 * ReportFilters, and getPatchInfo builds a JSON summary of loaded patches. Several methods first
 * ask PatchProxy for a replacement result and use it whenever it is anything other than the
 * PatchProxyResult.class marker.
 */
package com.velbeno.gifshow.log;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.packages.nano.ClientLog;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.robust.Robust;
import com.kwai.robust2.patchmanager.PatchManager;
import com.velbeno.gifshow.log.model.CommonParams;

import logging.LegacyLogger;
import app.metrics2.Listener;
import logging.ReportBatch;
import app.metrics2.ReportFilters;
import logging.ReportHelper;
import app.metrics2.ReportListener;
import appenv.AppEnv;
import env.RuntimeFlags;
import util.StringUtils;
import callbacks.ErrorCallback;
import callbacks.ResultCallback;
import tasks.SessionState;
import tasks.TaskCallback;
import tasks.TaskEvent;
import tasks.TaskProcessor;
import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 简版的logger,只支持部分功能.
 */
public class DefaultLogger implements EventLogger, LogManager {
    /**
     * Shared static parameters object. It is not final, so other code can reassign it. Most
     * getters return "" or 0, so reports built from it carry blank app and device fields, and the
     * id getters give 0L rather than null.
     */
    public static ReportCommonParams commonParams = new ReportCommonParams() {
        // Cache for getRobustId. An empty value means no id has been fetched yet or the last fetch
        // failed, so the next call tries again.
        public String robustId = "";

        @Override
        public String getBuildType() {
            return "";
        }

        @Override
        public String getAppName() {
            return "";
        }

        @Override
        public String getPackageName() {
            return "";
        }

        @Override
        public String getEventTag(ClientLog.ReportEvent event) {
            return "";
        }

        @Override
        public String getPatchInfo() {
            // Patch hook with index "3". When a patch handler returns anything but the
            // PatchProxyResult.class marker, that value is the whole result and the JSON below is
            // never built.
            Object proxyResult = PatchProxy.apply(null, this, getClass(), "3");
            if (proxyResult != PatchProxyResult.class) {
                return (String) proxyResult;
            }
            // Builds one object with three entries: the app key mapped to the robust id, a runtime
            // flag key/value pair, and the list key mapped to an array of loaded patch ids. With
            // patch ids "a" and "b" loaded the list entry is ["a","b"]; with none it is [].
            JsonObject first = new JsonObject();
            // getRobustId may give an empty string after a failed lookup; the property is written
            // anyway.
            first.addProperty(AppEnv.KEY_APP, getRobustId());
            first.addProperty(RuntimeFlags.FLAG_KEY, RuntimeFlags.FLAG_VALUE);
            JsonArray array = new JsonArray();
            // The patch ids are read again on every call, so patches loaded after an earlier call
            // show up in later results.
            for (String id : PatchManager.getInstance().getPatchIds()) {
                array.add(id);
            }
            first.add(RuntimeFlags.FLAG_LIST_KEY, array);
            // Gson's toString gives the compact single-line JSON form.
            return first.toString();
        }

        @Override
        public String getNetworkType() {
            return "";
        }

        @Override
        public String getLocation() {
            return "";
        }

        @Override
        public String getModel() {
            return "";
        }

        @Override
        public String getLanguage() {
            return "";
        }

        @Override
        public String getManufacturer() {
            return "";
        }

        @Override
        public String getProcessName() {
            return "";
        }

        @Override
        public String getChannel() {
            return "";
        }

        @Override
        public String getOsVersion() {
            return "";
        }

        private String getRobustId() {
            // Patch hook "1". A patched result bypasses both the cache and the lookup.
            Object proxyResult = PatchProxy.apply(null, this, getClass(), "1");
            if (proxyResult != PatchProxyResult.class) {
                return (String) proxyResult;
            }

            // Once a non-empty id is cached it is returned directly, so the lookup runs at most
            // until it first succeeds.
            if (!StringUtils.isEmpty(robustId)) {
                return robustId;
            }
            // Any exception is swallowed and robustId keeps its old value, so a failing lookup
            // yields "" and is retried on the next call.
            try {
                robustId = Robust.get().getRobustId(AppEnv.getContext());
            } catch (Exception e) {
            }
            return robustId;
        }

        @Override
        public String getDeviceId() {
            return "";
        }

        @Override
        public int getVersionCode() {
            return 0;
        }

        @Override
        public int getPlatform() {
            return 0;
        }

        @Override
        public String getAppVersion() {
            return "";
        }

        @Override
        public String getAbi() {
            return "";
        }

        @Override
        public String getCountry() {
            return "";
        }

        @Override
        public int getScreenHeight() {
            return 0;
        }

        @Override
        public String getStyleType() {
            return "";
        }

        @Override
        public boolean isAllowed() {
            // Each filter query passes this params object to ReportFilters, so the answers depend
            // on the values these getters return.
            return ReportFilters.isAllowed(this);
        }

        @Override
        public String getGlobalId() {
            return "";
        }

        @Override
        public SessionState getSessionState() {
            // A new SessionState is made on every unpatched call, so changes to a returned object
            // are not seen by later callers.
            Object proxyResult = PatchProxy.apply(null, this, getClass(), "4");
            if (proxyResult != PatchProxyResult.class) {
                return (SessionState) proxyResult;
            }
            return new SessionState();
        }

        @Override
        public boolean isOffline() {
            return ReportFilters.isOffline(this);
        }

        @Override
        public boolean isDropped(ClientLog.ReportEvent event) {
            return ReportFilters.isDropped(this, event);
        }

        @Override
        public boolean isTestMode() {
            return ReportFilters.isTestMode(this);
        }

        @Override
        public boolean isSampled() {
            return ReportFilters.isSampled(this);
        }

        @Override
        public Long getVisitorId() {
            // Without a patch the visitor id is 0L, never null; getUserId below follows the same
            // pattern with hook "5".
            Object proxyResult = PatchProxy.apply(null, this, getClass(), "6");
            if (proxyResult != PatchProxyResult.class) {
                return (Long) proxyResult;
            }
            return 0L;
        }

        @Override
        public boolean isBackground() {
            return false;
        }

        @Override
        public Long getUserId() {
            Object proxyResult = PatchProxy.apply(null, this, getClass(), "5");
            if (proxyResult != PatchProxyResult.class) {
                return (Long) proxyResult;
            }
            return 0L;
        }

        @Override
        public int getScreenWidth() {
            return 0;
        }

        @Override
        public int getProductId() {
            return 0;
        }

        @Override
        public boolean isLowDisk() {
            return false;
        }

        @Override
        public int getAppType() {
            return 0;
        }

        @Override
        public int getNetworkState() {
            return 0;
        }

        @Override
        public Map<String, String> getExtraHeaders() {
            // A new HashMap on each unpatched call, so a caller that adds headers does not affect
            // other reports.
            Object proxyResult = PatchProxy.apply(null, this, getClass(), "2");
            if (proxyResult != PatchProxyResult.class) {
                return (Map) proxyResult;
            }
            return new HashMap<>();
        }

        @Override
        public String getExtraInfo() {
            return "";
        }

        @Override
        public List<String> getExperimentIds() {
            // Hook "7". Unpatched, the result is a new empty list of experiment ids.
            Object proxyResult = PatchProxy.apply(null, this, getClass(), "7");
            if (proxyResult != PatchProxyResult.class) {
                return (List) proxyResult;
            }
            return new ArrayList<>();
        }

        @Override
        public boolean isDebug() {
            return false;
        }
    };

    /**
     * The context is ignored. No method here depends on initialization, so calls behave the same
     * before and after this one.
     */
    @Override
    public void initWithContext(Context context) {

    }

    @Override
    public void logIntWithParams(String s, String s1, int i, CommonParams params) {
    }

    @Override
    public LegacyLogger getLegacyLogger() {
        // Both logger getters return null, so callers must null-check the result before use.
        return null;
    }

    @Override
    public LegacyLogger getLogger() {
        return null;
    }

    @Override
    public List<ReportBatch> getBatches() {
        // Hook "1" for this class. Unpatched, callers always see an empty list of batches.
        Object proxyResult = PatchProxy.apply(null, this, DefaultLogger.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (List) proxyResult;
        }
        return new ArrayList<>();
    }

    @Override
    public ReportBatch getBatch() {
        Object proxyResult = PatchProxy.apply(null, this, DefaultLogger.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (ReportBatch) proxyResult;
        }
        // Unpatched, a new ReportBatch built with -1 is returned on every call, never a shared
        // instance.
        return new ReportBatch(-1);
    }

    @Override
    public void reportActivityPages(Activity activity, Listener l, List<com.google.common.collect.ImmutableMap<String, JsonElement>> pages) {

    }

    @Override
    public void logFirstLaunch(String eventCategory, ClientEvent.FirstLaunchEvent labels, CommonParams params) {
    }

    @Override
    public void logFirstLaunchParams(ClientEvent.FirstLaunchEvent labels, CommonParams params) {
        // Forwarding methods pass this logger to ReportHelper together with their arguments.
        // Methods with empty bodies, like logFirstLaunch above, drop their input.
        ReportHelper.logFirstLaunchParams(this, labels, params);
    }

    @Override
    public void logFixApp(String eventCategory, ClientEvent.FixAppEvent labels) {
    }

    @Override
    public void logEventPackage(String s, String s1, ClientEvent.EventPackage epg, Listener listener) {
    }

    @Override
    public void logPackage(String s, ClientEvent.EventPackage epg) {
        // logEventPackage above has an empty body, so only this two-argument form reaches the
        // helper.
        ReportHelper.logPackage(this, s, epg);
    }

    @Override
    public void logEventWithParams(String eventCategory, String eventName, CommonParams c) {
        ReportHelper.logEventWithParams(this, eventCategory, eventName, c);
    }

    @Override
    public void logEventName(String s) {
    }

    @Override
    public void logPage(String path) {
    }

    @Override
    public void logTabEvent(int index, String name) {

    }

    @Override
    public void clearAll() {
    }

    @Override
    public void logPair(Object o1, Object o2) {
    }

    @Override
    public void logPayload(Object o1) {
    }

    @Override
    public void logDataObject(Object pro) {

    }

    @Override
    public void logObject(Object o) {
    }

    @Override
    public void logList(List<Object> result) {
    }

    /**
     * The parameter name cates is kept as declared.
     */
    @Override
    public List<Object> getItems(int cates) {
        // Unlike the zero-argument getters, the patch is consulted only when PatchProxy.isSupport
        // reports support for this class. The int argument then goes to the handler with index
        // "7".
        if (PatchProxy.isSupport(DefaultLogger.class)) {
            Object proxyResult = PatchProxy.applyOneRefs(cates, this, DefaultLogger.class, "7");
            if (proxyResult != PatchProxyResult.class) {
                return (List) proxyResult;
            }
        }
        return new ArrayList<>();
    }

    @Override
    public List<String> getPageList() {
        Object proxyResult = PatchProxy.apply(null, this, DefaultLogger.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (List) proxyResult;
        }
        return new ArrayList<>();
    }

    @Override
    public List<Map<String, Object>> mapSignals(String s, int i) {
        if (PatchProxy.isSupport(DefaultLogger.class)) {
            // Both s and i go to handler "8". If there is no support or no patched result, an
            // empty list is returned.
            Object proxyResult = PatchProxy.applyTwoRefs(s, i, this, DefaultLogger.class, "8");
            if (proxyResult != PatchProxyResult.class) {
                return (List) proxyResult;
            }
        }
        return new ArrayList<>();
    }

    @Override
    public List<Map<String, JsonElement>> queryStats(long s, int i) {
        if (PatchProxy.isSupport(DefaultLogger.class)) {
            // Handler "9" gets the long s and the int i. Unpatched, callers get an empty list,
            // never null.
            Object proxyResult = PatchProxy.applyTwoRefs(s, i, this, DefaultLogger.class, "9");
            if (proxyResult != PatchProxyResult.class) {
                return (List) proxyResult;
            }
        }
        return new ArrayList<>();
    }

    @Override
    public void logRaw(Object o) {
    }

    @Override
    public void logNamedList(String name, List<Object> result) {

    }

    @Override
    public void logListWithCallback(String s, List<Object> os, ErrorCallback errorCallback) {

    }

    @Override
    public void logKeyValue(String s1, String s2) {

    }

    @Override
    public void logIntValue(String s1, String s2, int a) {
        // Delegates, while the similar logIntWithParams near the top has an empty body.
        ReportHelper.logIntValue(this, s1, s2, a);
    }

    @Override
    public void logCustomEvent(String s1, String s2) {
        // Routes to ReportHelper.logKeyValue, while this class's own logKeyValue has an empty
        // body. A change to key/value logging therefore belongs here.
        ReportHelper.logKeyValue(this, s1, s2);
    }

    @Override
    public void setTagState(String s1, boolean b1, boolean b2) {
    }

    @Override
    public void setStateFlag(String s1, boolean b1) {
        // Delegates, while the three-argument setTagState above has an empty body.
        ReportHelper.setStateFlag(this, s1, b1);
    }

    @Override
    public void addProcessor(TaskProcessor processor) {
    }

    @Override
    public void addResultCallback(ResultCallback callback) {
    }

    @Override
    public void setResultCallback(ResultCallback callback) {
    }

    @Override
    public List<com.google.common.collect.ImmutableMap<String, JsonElement>> getActivityPages(Activity a, Listener listener, @NonNull String tid) {
        // Both activity-page getters return null instead of an empty collection.
        return null;
    }

    @Override
    public com.google.common.collect.ImmutableList<com.google.common.collect.ImmutableMap<String, JsonElement>> getActivityData() {
        return null;
    }

    @Override
    public void flush() {
    }

    @Override
    @Deprecated
    public void logStringEvent(String s, String content, String action) {
        //donothing
    }

    @Override
    public String getSrc() {
        // Source and page names are empty strings, never null.
        return "";
    }

    @Override
    public void setEventAddedListener(EventLogger.EventAddedListener listener) {
    }

    @Override
    public void logReportEvent(int id, ClientLog.ReportEvent event) {
    }

    @Override
    public void onEvent(int type, String type1) {
    }

    @Override
    public String getPageName() {
        return "";
    }

    @Override
    public LegacyLogger getActivityLogger(Activity a, Listener listener) {
        return null;
    }

    @Override
    public void registerNamedCallback(String tag, ResultCallback callback) {
    }

    @Override
    public void addNamedCallback(String tag, ResultCallback callback) {
    }

    @Override
    public void reportActivityNames(Activity a, Listener listener, com.google.common.collect.ImmutableList<String> names) {
    }

    @Override
    public void onActivityAttached(Activity a) {
    }

    @Override
    public void registerActivity(Activity a, Listener listener, @NonNull String tid) {

    }

    @Override
    public void reportActivityData(Activity a, Listener listener, com.google.common.collect.ImmutableList<com.google.common.collect.ImmutableMap<String, JsonElement>> data) {
    }

    @Override
    public void detachActivityLogs(Activity a, Listener listener, @NonNull String tid) {
    }

    @Override
    public void logActivityPage(Activity a, Listener listener, String page) {
    }

    @Override
    public void resetSession() {
    }

    @Override
    public void flushEvents() {
    }

    @Override
    public void logClick(ClientEvent.ClickEvent event) {
        // The click and show wrappers below forward one-to-one. Several helper names differ from
        // the wrapper's own name, so check which helper is called before editing either side.
        ReportHelper.logClick(this, event);
    }

    @Override
    public void logClickTo(String s, ClientEvent.ClickEvent event, Listener listener) {
        ReportHelper.logClickTo(this, s, event, listener);
    }

    @Override
    public void logClickAction(String s, ClientEvent.ClickEvent event, Listener listener, boolean complete) {
        // The complete flag is passed through unchanged.
        ReportHelper.logClickAction(this, s, event, listener, complete);
    }

    @Override
    public void logShow(ClientEvent.ShowEvent event) {
        // Goes to ReportHelper.logShowOnly, not to a helper named logShow.
        ReportHelper.logShowOnly(this, event);
    }

    @Override
    public void logShowTo(String category, ClientEvent.ShowEvent event, Listener listener) {
        ReportHelper.logShowTo(this, category, event, listener);
    }

    @Override
    public void logShare(ClientEvent.ShareEvent event) {
        ReportHelper.logShare(this, event);
    }

    @Override
    public void logShareWithName(String category, ClientEvent.ShareEvent event) {
        ReportHelper.logShareWithName(this, category, event);
    }

    /**
     * Has an empty body. The view-free overload logClickWithName below, and logClickWithView, do
     * reach ReportHelper.
     */
    @Override
    @SuppressLint("NewApi")
    public void logClickInView(String s, ClientEvent.ClickEvent event, Listener listener, boolean complete, ClientContentWrapper.ContentWrapper content, CommonParams params, View view) {
    }

    @Override
    public void logClickWithName(String s, ClientEvent.ClickEvent event, Listener listener, boolean complete, ClientContentWrapper.ContentWrapper content, CommonParams params) {
        // Goes to ReportHelper.logClickEvent, while logClickAt below goes to
        // ReportHelper.logClickWithName.
        ReportHelper.logClickEvent(this, s, event, listener, complete, content, params);
    }

    @Override
    public void logClickAt(String s, ClientEvent.ClickEvent event, Listener listener, boolean complete, ClientContentWrapper.ContentWrapper contentPackage) {
        ReportHelper.logClickWithName(this, s, event, listener, complete, contentPackage);
    }

    @Override
    public void logClickWithView(ClientEvent.ClickEvent event, boolean credential, ClientContentWrapper.ContentWrapper contentPackage, CommonParams params, View v) {
        // The only click wrapper that forwards a View.
        ReportHelper.logClickWithView(this, event, credential, contentPackage, params, v);
    }

    @Override
    public void logClickWithContent(ClientEvent.ClickEvent event, boolean credential, ClientContentWrapper.ContentWrapper contentPackage, CommonParams params) {
        ReportHelper.logClickWithContent(this, event, credential, contentPackage, params);
    }

    @Override
    public void logClickWithFlag(ClientEvent.ClickEvent event, boolean complete, ClientContentWrapper.ContentWrapper contentPackage) {
        ReportHelper.logClickWithFlag(this, event, complete, contentPackage);
    }

    @Override
    public void logClickFlag(ClientEvent.ClickEvent event, boolean complete) {
        ReportHelper.logClickFlag(this, event, complete);
    }

    @Override
    public void logShowAction(String s, ClientEvent.ShowEvent event, Listener listener, boolean complete) {
        // logShowAction calls ReportHelper.logShowWithFlag.
        ReportHelper.logShowWithFlag(this, s, event, listener, complete);
    }

    @Override
    public void logShowAt(String s, ClientEvent.ShowEvent event, Listener listener, boolean complete, ClientContentWrapper.ContentWrapper content) {
        // Same-named helper. Content is passed, but no CommonParams.
        ReportHelper.logShowAt(this, s, event, listener, complete, content);
    }

    @Override
    public void logShowWithFlag(ClientEvent.ShowEvent event, boolean st, ClientContentWrapper.ContentWrapper contentPackage) {
        // logShowWithFlag calls ReportHelper.logShowWithContent, one name along.
        ReportHelper.logShowWithContent(this, event, st, contentPackage);
    }

    @Override
    public void logShowWithContent(ClientEvent.ShowEvent event, boolean st, ClientContentWrapper.ContentWrapper contentPackage, CommonParams params) {
        // logShowWithContent calls ReportHelper.logShowWithParams.
        ReportHelper.logShowWithParams(this, event, st, contentPackage, params);
    }

    @Override
    @SuppressLint("NewApi")
    public void logShowInView(String s, ClientEvent.ShowEvent event, Listener listener, boolean complete, ClientContentWrapper.ContentWrapper contentPackage, CommonParams params, View v) {

    }

    @Override
    public void logShowWithName(String s, ClientEvent.ShowEvent event, Listener listener, boolean complete, ClientContentWrapper.ContentWrapper contentPackage, CommonParams params) {
        // logShowWithName calls ReportHelper.logShowEvent; the View-taking logShowInView above has
        // an empty body.
        ReportHelper.logShowEvent(this, s, event, listener, complete, contentPackage, params);
    }

    @Override
    public void logShowFlag(ClientEvent.ShowEvent event, boolean credential) {
        // The boolean is named credential here and passed through as is.
        ReportHelper.logShowFlag(this, event, credential);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void logStatEvent(String eventCategory, ClientStat.StatPackage labels, Listener listener) {
        // The category and listener go to ReportHelper.logStatPackage.
        ReportHelper.logStatPackage(this, eventCategory, labels, listener);
    }

    @Override
    public void logShareWithContent(ClientEvent.ShareEvent event, ClientContentWrapper.ContentWrapper contentPackage) {
        // The two-argument form delegates, while logShareContent below, which also takes a
        // category string, has an empty body.
        ReportHelper.logShareWithContent(this, event, contentPackage);
    }

    @Override
    public void logShareContent(String s, ClientEvent.ShareEvent event, ClientContentWrapper.ContentWrapper contents) {

    }

    @Override
    public void registerTask(String taskId, TaskCallback callback, Listener listener) {

    }

    @Override
    public void logObjectData(Object eo) {

    }

    @Override
    public void logException(String eventCategory, ClientEvent.ExceptionEvent ee) {

    }

    @Override
    public void logExceptionEvent(ClientEvent.ExceptionEvent event) {
        // Of the exception methods, only the overloads without a leading category string delegate;
        // logException and logExceptionWithParams have empty bodies.
        ReportHelper.logExceptionEvent(this, event);
    }

    @Override
    public void logExceptionOnly(ClientEvent.ExceptionEvent event) {
        ReportHelper.logExceptionOnly(this, event);
    }

    @Override
    public void logExceptionFlag(ClientEvent.ExceptionEvent event, boolean duplicate, CommonParams params) {
        // The duplicate flag and params pass through unchanged.
        ReportHelper.logExceptionFlag(this, event, duplicate, params);
    }

    @Override
    public void logExceptionWithParams(String s, ClientEvent.ExceptionEvent event, boolean duplicate, CommonParams params) {

    }

    @Override
    public void logExceptionWithTag(String exceptionTag, ClientEvent.ExceptionEvent event) {
        // Unlike logException, this category-string overload does reach ReportHelper.
        ReportHelper.logExceptionWithTag(this, exceptionTag, event);
    }

    @Override
    public void logFixAppEvent(ClientEvent.FixAppEvent fixAppEvent) {
        // The fix-app event goes to ReportHelper.logFixAppEvent; logFixApp with a category has an
        // empty body.
        ReportHelper.logFixAppEvent(this, fixAppEvent);

    }

    @Override
    public void logOdotEvent(ClientEvent.ODOTEvent event) {
        // logOdotWithName below has an empty body, so only this form is recorded.
        ReportHelper.logOdotEvent(this, event);

    }

    @Override
    public void logOdotWithName(String s, ClientEvent.ODOTEvent event) {

    }

    @Override
    public void registerTaskListener(TaskCallback callback) {
        // Delegates, while registerTask with a task id has an empty body.
        ReportHelper.registerTaskListener(this, callback);
    }

    @Override
    public void registerErrorCallback(String s, ErrorCallback errorCallback) {

    }

    @Override
    public void logStat(ClientStat.StatPackage stat) {
        ReportHelper.logStat(this, stat);
    }

    @Override
    public void logStatFlag(ClientStat.StatPackage stat, boolean curr) {
        // The curr flag is passed as given.
        ReportHelper.logStatFlag(this, stat, curr);
    }

    @Override
    public void logStatWithParams(String s, ClientStat.StatPackage stat, Listener listener, boolean complete, CommonParams params) {

    }

    @Override
    public void logStatWithFlag(String s, ClientStat.StatPackage stat, Listener listener, boolean flag) {
        // The flag form delegates, while logStatWithParams above has an empty body.
        ReportHelper.logStatWithFlag(this, s, stat, listener, flag);
    }

    @Override
    public void registerStatProcessor(String s, @NonNull TaskEvent event, Listener listener) {

    }

    @Override
    public void registerStatListener(TaskEvent event) {
        // Delegates, while registerStatProcessor above has an empty body.
        ReportHelper.registerStatListener(this, event);
    }

    @Override
    public void setStatusCode(int code) {
        // The code is passed unchecked, so ReportHelper.setStatusCode sees any int, including
        // negatives and zero.
        ReportHelper.setStatusCode(this, code);
    }

    @Override
    public void registerCallback(ReportListener callback) {
    }

    @Override
    public void addCallback(ReportListener callback) {
    }

    @Override
    public void logLaunch(String s, ClientEvent.LaunchEvent event) {
    }

    @Override
    public void logLaunchEvent(ClientEvent.LaunchEvent event) {
        // Delegates, while logLaunch with a category string has an empty body.
        ReportHelper.logLaunchEvent(this, event);
    }

    @Override
    public void registerContext(Context context) {
    }

    @Override
    public void resetLogs() {
    }

    @Override
    public void setUploadEnabled(boolean enabled) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public String getAppId() {
        // The id and parameter getters return "" for any key or category, never null.
        return "";
    }

    @Override
    public String getSessionId() {
        return "";
    }

    @Override
    public String getStringParam(String key, String category) {
        return "";
    }

    @Override
    public String getCustomValue(String key, String category) {
        return "";
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onActivityDetached(Activity a) {
    }

    @Override
    public boolean isAvailable() throws RemoteException {
        // Returns false without throwing, although the signature allows RemoteException.
        return false;
    }

    @Override
    public boolean shouldTrack(Activity a, Listener listener, @NonNull String tid) {
        // false for every activity, listener and tid.
        return false;
    }

    /** A task event goes to the app's event log. */
    @Override
    public void logTaskEvent(tasklog.TaskEvent event) {
        // Calls the static EventReporter directly rather than ReportHelper, and does not pass this
        // logger. The parameter is tasklog.TaskEvent, a different type from the imported
        // tasks.TaskEvent used by the stat methods.
        app.metrics2.EventReporter.logTaskEvent(event);
    }
}
