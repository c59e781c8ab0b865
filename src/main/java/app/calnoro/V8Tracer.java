/*
 * Collects performance sections from a V8-backed runtime and serves them to a debug client through
 * profile commands. beginSection2 opens the single current section. beginAction2 and endAction2
 * push and pop timed call records inside it. finishSection closes the section, removes nested
 * action time, adds on-screen and invalid-style counts, and files it under the runtime's handle.
 * registerSection and endRegisteredSection time keyed reports outside that flow, and
 * handleProfileEvent answers the client from the shared maps. Every method first consults
 * PatchProxy, and any result other than the PatchProxyResult.class marker replaces the method's
 * own logic.
 */
package app.calnoro;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.component.EventData;
import com.zalnedex.core.debug.BaseDebugHandler;
import com.zalnedex.core.debug.RuntimeConfig;
import com.tkruntime.v8.V8;
import com.tkruntime.v8.V8Object;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import androidx.annotation.NonNull;
import bridge.BridgeCenter;
import bridge.BridgeHandler;
import config.TraceConfig;
import app.debug2.DebugPreferenceHolder;
import inspector.DomInspector;
import logging.TraceLog;
import networktrace.NetworkBridgeTracer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apart from creating the singleton, every field is read and written without locking. The section
 * and action state expects calls in the order begin, actions, then finish.
 */
public class V8Tracer extends BaseDebugHandler {

    /**
     * Created lazily by getInstance only while TraceConfig.enabled is true. It is volatile so the
     * double-checked lock publishes a fully built tracer.
     */
    public static volatile V8Tracer instance;
    /**
     * Finished sections for each runtime handle, kept in finish order. getCreateViewIndex and
     * findCreateViewSection rely on that order.
     */
    public final Map<Long, ArrayList<ViewPerfReport>> sectionsByHandle = new HashMap<>();
    /**
     * Maps a session id to the handle whose list was created when that session's first section
     * finished.
     */
    public final Map<String, Long> handleBySession = new HashMap<>();
    /**
     * The one open section between beginSection2 and finishSection. While it is null, the action
     * methods only log.
     */
    public ViewPerfReport currentSection;
    /**
     * Reports started by registerSection, keyed by buildSectionKey. Registering the same key again
     * replaces the earlier report.
     */
    public Map<String, ViewPerfReport> registeredSections = new HashMap<>();
    /**
     * Actions still open in the current section. A non-empty stack after a pop in endAction2 means
     * the popped action ran inside another one.
     */
    public Stack<CallRecord> actionStack = new Stack<>();
    /**
     * Total milliseconds of nested actions. finishSection subtracts it from componentCost, and
     * beginSection2 resets it.
     */
    public float nestedActionCost;

    /**
     * Returns null when TraceConfig.enabled is false and no instance exists yet. A tracer created
     * earlier is still returned after the flag turns off.
     */
    public static V8Tracer getInstance() {
        Object patchResult = PatchProxy.apply(null, null, V8Tracer.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (V8Tracer) patchResult;
        }
        // Double-checked locking: the unlocked check skips the monitor once the tracer exists, and
        // the locked recheck stops two threads from each creating one.
        if (TraceConfig.enabled && instance == null) {
            synchronized (V8Tracer.class) {
                if (instance == null) {
                    instance = new V8Tracer();
                }
            }
        }
        return instance;
    }

    /**
     * Opens a new current section from the runtime's handle, business name, bundle and session
     * plus the given names, then starts its timer. A previous section that was never finished is
     * only logged and then dropped without being stored.
     */
    public void beginSection2(V8 v8, String sectionName, String viewKey) {
        if (PatchProxy.applyVoidThreeRefs(v8, sectionName, viewKey, this, V8Tracer.class, "13")) {
            return;
        }
        if (TraceConfig.enabled) {
            if (!DebugPreferenceHolder.getInstance()
                    .isTracingEnabled()) {
                return;
            }
            if (currentSection != null) {
                TraceLog.i("CalnoRo", "please call " + "endSection() " + "before" + " " + viewKey);
            }
            currentSection = new ViewPerfReport(v8.getHandle(), v8.businessName, v8.bundleId, v8.sessionId, sectionName, viewKey);
            currentSection.start();
            // Leftover actions mean some beginAction2 had no matching endAction2. They are logged
            // and discarded, so stale records and nested cost do not carry into the new section.
            if (actionStack.size() > 0) {
                TraceLog.i("CalnoRo", "wrong call " + "beginSection() "
                        + "mActionNameStack not null " + viewKey + ", " + actionStack.size() + ", " + actionStack.get(0).name);
            }
            // reset
            nestedActionCost = 0;
            actionStack.clear();
        }
    }

    /**
     * Starts a timed report apart from currentSection, so it can overlap view sections. It passes
     * handle 0 and puts sectionName in the argument slot where beginSection2 passes viewKey.
     */
    public void registerSection(String bundleId, String sessionId, String sectionName) {
        if (PatchProxy.applyVoidThreeRefs(bundleId, sessionId, sectionName, this, V8Tracer.class, "11")) {
            return;
        }
        if (TraceConfig.enabled) {
            if (!DebugPreferenceHolder.getInstance()
                    .isTracingEnabled()) {
                return;
            }
            String key = buildSectionKey(bundleId, sessionId, sectionName);
            ViewPerfReport report = new ViewPerfReport(0, "", bundleId, sessionId, "", sectionName);
            report.start();
            registeredSections.put(key, report);
        }
    }

    /**
     * Stops the report registered under the same key, and only logs when the key is unknown. The
     * report stays in registeredSections, so getSectionsForSession can still return it.
     */
    public void endRegisteredSection(String bundleId, String sessionId, String sectionName) {
        if (PatchProxy.applyVoidThreeRefs(bundleId, sessionId, sectionName, this, V8Tracer.class, "12")) {
            return;
        }
        if (TraceConfig.enabled) {
            if (!DebugPreferenceHolder.getInstance()
                    .isTracingEnabled()) {
                return;
            }
            String key = buildSectionKey(bundleId, sessionId, sectionName);
            ViewPerfReport report = registeredSections.get(key);
            if (report == null) {
                TraceLog.i("CalnoRo", "wrong call " + "endSection() " + key);
            } else {
                report.end();
            }
        }
    }

    /**
     * Joins the parts with underscores: bundle "b", session "s" and name "load" give "b_s_load".
     * registerSection and endRegisteredSection must pass identical values to meet on one key.
     */
    public final String buildSectionKey(String bundleId, String sessionId, String sectionName) {
        Object patchResult = PatchProxy.applyThreeRefs(bundleId, sessionId, sectionName, this, V8Tracer.class, "10");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        } else {
            return bundleId + "_" + sessionId + "_" + sectionName;
        }
    }

    /**
     * Closes the current section and stores it for the runtime's handle, or only logs if no
     * section is open. Sections that produce views then get usage and invalid-style statistics
     * plus guide text. currentSection is cleared at the end on every path after a section was
     * found.
     */
    public void finishSection(V8 v8) {
        if (PatchProxy.applyVoidOneRefs(v8, this, V8Tracer.class, "18")) {
            return;
        }
        if (TraceConfig.enabled) {
            if (!DebugPreferenceHolder.getInstance()
                    .isTracingEnabled()) {
                return;
            }
            if (currentSection == null) {
                TraceLog.i("CalnoRo", "please call " + "beginSection() " + "before");
                return;
            }

            currentSection.end();
            // Removes the time of actions that ran inside other actions, as summed by endAction2.
            if (nestedActionCost > 0) {
                currentSection.componentCost -= nestedActionCost;
            }

            // 把native产生的开销计算进去
            if (!PatchProxy.applyVoid(null, currentSection, ViewPerfReport.class, "3")) {
                currentSection.applyNativeCosts("invoke_KwaiBridgeCenter_commonBridge");
                currentSection.applyNativeCosts("invoke_TKBaseBridge_invoke");
                currentSection.applyNativeCosts("invoke_TKNetwork_");
            }
            // The first finished section on a handle creates its list and records the
            // session-to-handle link. Later sessions on the same handle do not update
            // handleBySession.
            ArrayList<ViewPerfReport> sections = sectionsByHandle.get(v8.getHandle());
            if (sections == null) {
                sections = new ArrayList<>();
                sectionsByHandle.put(v8.getHandle(), sections);
                handleBySession.put(v8.sessionId, v8.getHandle());
            }
            sections.add(currentSection);

            if (!PatchProxy.applyVoidOneRefs(currentSection, this, V8Tracer.class, "19")) {
                // Only executeJS, createView* and setData* sections get view statistics. All other
                // sections are filed without them.
                if (currentSection.section.equals("executeJS") || currentSection.section.startsWith("createView") || currentSection.section.startsWith("setData")) {
                    int onscreenViewCount = 0;

                    Object countResult = PatchProxy.applyOneRefs(currentSection, this, V8Tracer.class, "20");
                    if (countResult != PatchProxyResult.class) {
                        onscreenViewCount = ((Number) countResult).intValue();
                    } else {
                        // executeJS counts nodes under the "render" key at index 0, as
                        // getCreateViewIndex returns. A DomInspector failure leaves the count at
                        // 0.
                        String viewKey = currentSection.viewKey;
                        if (currentSection.section.equals("executeJS")) {
                            viewKey = "render";
                        }
                        try {
                            onscreenViewCount = DomInspector.getInstance()
                                    .countNodesAt(currentSection.bundleId, viewKey, getCreateViewIndex(currentSection));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    currentSection.onScreenViewCount = onscreenViewCount;
                    //set style计数
                    int SetInvalidStyleCount = 0;

                    Object styleResult = PatchProxy.applyOneRefs(currentSection, this, V8Tracer.class, "24");
                    if (styleResult != PatchProxyResult.class) {
                        SetInvalidStyleCount = ((Number) styleResult).intValue();
                    } else {
                        // Sums invalidStyleCount from the native EventData of each recorded call
                        // whose action name ends in _set_style. Calls backed by other native
                        // objects, or whose attribute collection throws, add nothing.
                        if (currentSection.details.size() > 0) {
                            for (CallStats stats : currentSection.details.values()) {
                                if (stats.name.endsWith("_set_style")) {
                                    for (CallRecord record : stats.actions) {
                                        if (record.v8Object.getNativeObject() instanceof EventData) {
                                            try {
                                                SetInvalidStyleCount += ((EventData) record.v8Object.getNativeObject()).collectViewAttrs()
                                                        .optInt("invalidStyleCount", 0);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    currentSection.invalidStyleCount = SetInvalidStyleCount;

                    // For setData, the total includes the matching createView section's viewCount.
                    // For example, setData_2 with 5 views plus createView_2 with 15 gives 20.
                    int viewCount = currentSection.viewCount;
                    // setdata特殊处理
                    if (currentSection.section.startsWith("setData")) {
                        ViewPerfReport createViewSection = findCreateViewSection(currentSection);
                        if (createViewSection != null) {
                            viewCount += createViewSection.viewCount;
                        }
                    }

                    int onscreensViewCount = currentSection.onScreenViewCount;

                    // Usage is on-screen views over total views as a truncated percent: 12 on
                    // screen out of 20 created gives 60. When the total does not exceed the
                    // on-screen count, including 0 created, it stays "100", so there is never a
                    // division by zero.
                    String usageRate = "100";
                    if (viewCount > onscreensViewCount) {
                        usageRate = (int) (onscreensViewCount * 100.0f / viewCount) + "";
                    }

                    // Tells the debug client the usage rate and the invalid style count, with
                    // advice to reduce view count and nesting.
                    currentSection.optimizationGuide = "view使用率(此时上屏的view数 / 累计总共创建的view数): " + usageRate + "%\n"
                            + "无效style个数(在style中传入了组件不支持的属性的总调用次数): " + currentSection.invalidStyleCount
                            + "\n" + "\n" + "提升view使用率，减少view个数和层级" + "\n" + "具体详见使用指南: https://docs.example/view-usage-guide" + " " + "\n";
                }
            }
            // Cleared so the next beginSection2 does not log a missing end. Actions that arrive
            // before then are rejected.
            currentSection = null;
        }
    }

    /**
     * Gives a createView section's 0-based position among finished createView sections on the same
     * handle with the same view key, in finish order. executeJS gives 0, and setData uses its
     * matching createView. Anything else, or no match, gives -1. With [createView_a, createView_b]
     * both on key k, createView_b gives 1. finishSection files the section before calling this, so
     * it finds itself.
     */
    public final int getCreateViewIndex(@NonNull ViewPerfReport report) {
        Object patchResult = PatchProxy.applyOneRefs(report, this, V8Tracer.class, "21");
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).intValue();
        } else {

            if (report.section.equals("executeJS")) {
                return 0;
            }

            if (report.section.startsWith("createView")) {
                String viewKey = report.viewKey;
                ArrayList<ViewPerfReport> sections = sectionsByHandle.get(report.v8Handle);
                int index = -1;
                if (sections != null && sections.size() > 0) {
                    for (ViewPerfReport section : sections) {
                        if (section.viewKey.equals(viewKey) && section.section.startsWith("createView")) {
                            index++;
                            if (section.section.equals(report.section)) {
                                return index;
                            }
                        }
                    }
                }
            } else if (report.section.startsWith("setData")) {
                ViewPerfReport createViewSection = findCreateViewSection(report);
                if (createViewSection != null) {
                    // Recurses at most once, because the section found starts with createView and
                    // takes the other branch.
                    return getCreateViewIndex(createViewSection);
                }
            }
            return -1;
        }
    }

    /**
     * For setData_X, returns the first finished section on the same handle named exactly
     * createView_X, or null otherwise. X is the text between the first and second underscore, so
     * setData_3_extra looks for createView_3. A setData name without an underscore makes the split
     * index throw ArrayIndexOutOfBoundsException.
     */
    public final ViewPerfReport findCreateViewSection(@NonNull ViewPerfReport target) {
        Object patchResult = PatchProxy.applyOneRefs(target, this, V8Tracer.class, "22");
        if (patchResult != PatchProxyResult.class) {
            return (ViewPerfReport) patchResult;
        } else {
            if (!target.section.startsWith("setData")) {
                return null;
            }
            String section = "createView_" + target.section.split("_")[1];

            // A further PatchProxy hook can supply the lookup by handle and section name.
            if (PatchProxy.isSupport(V8Tracer.class)) {
                Object reportObject = PatchProxy.applyTwoRefs(target.v8Handle, section, this, V8Tracer.class, "23");

                if (reportObject != PatchProxyResult.class) {
                    return (ViewPerfReport) reportObject;
                }
            }
            ArrayList<ViewPerfReport> sections = sectionsByHandle.get(target.v8Handle);
            if (sections != null && sections.size() > 0) {
                for (ViewPerfReport report : sections) {
                    if (report.section.equals(section)) {
                        return report;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Pushes a record for the call and makes sure the current section has a CallStats entry under
     * the name, so endAction2 can attach the record. With no open section, it only logs and pushes
     * nothing.
     */
    public void beginAction2(String name, V8Object v8Object) {
        if (PatchProxy.applyVoidTwoRefs(name, v8Object, this, V8Tracer.class, "15")) {
            return;
        }
        if (TraceConfig.enabled) {
            if (!DebugPreferenceHolder.getInstance()
                    .isTracingEnabled()) {
                return;
            }
            if (currentSection == null) {
                TraceLog.i("CalnoRo", "wrong call " + "beginAction() " + "currentSection == null " + name);
            } else {
                actionStack.push(new CallRecord(name, v8Object));
                CallStats stats = currentSection.details.get(name);
                if (stats == null) {
                    stats = new CallStats(name);
                    currentSection.details.put(name, stats);
                }
            }
        }
    }

    /**
     * Pops the innermost action, sets its cost from its beginTS, and appends it to its CallStats.
     * Logs instead when no section is open or the stack is empty.
     */
    public void endAction2() {
        if (PatchProxy.applyVoid(null, this, V8Tracer.class, "17")) {
            return;
        }
        if (TraceConfig.enabled) {
            if (!DebugPreferenceHolder.getInstance()
                    .isTracingEnabled()) {
                return;
            }
            if (currentSection == null || actionStack.size() <= 0) {
                TraceLog.i("CalnoRo", "wrong call " + "endAction() " + "currentSection == null");
            } else {
                CallRecord record = actionStack.pop();
                if (!PatchProxy.applyVoid(null, record, CallRecord.class, "2")) {
                    // Dividing the nanoTime difference by 1000 twice gives milliseconds, so
                    // 2,500,000 ns becomes 2.5.
                    record.cost = (System.nanoTime() - record.beginTS) / 1000f / 1000f;
                }
                // The entry is present because beginAction2 created it in this same section, and
                // beginSection2 clears the stack whenever a new section starts.
                CallStats stats = currentSection.details.get(record.name);
                if (!PatchProxy.applyVoidOneRefs(record, stats, CallStats.class, "1")) {
                    stats.actions.add(record);
                }
                // 嵌套调用的耗时累计，结束section时从componentCost中扣除
                if (actionStack.size() > 0) {
                    nestedActionCost += record.cost;
                }
            }
        }
    }

    /**
     * Handles the ready, request and detail profile commands and ignores any other command. If
     * building a request or detail answer throws, the exception is printed and no response is
     * sent.
     */
    @Override
    public void handleProfileEvent(@NonNull String callbackId, final long requestId, String cmd, JSONObject params) {
        if (PatchProxy.isSupport(V8Tracer.class)) {
            if (PatchProxy.applyVoidFourRefs(callbackId, requestId, cmd, params, this, V8Tracer.class, "2")) {
                return;
            }
        }
        if (TraceConfig.enabled) {
            if (!DebugPreferenceHolder.getInstance()
                    .isTracingEnabled()) {
                return;
            }
            switch (cmd) {
                // For ready, answers at once, then marks this client's config ready and sends the
                // messages queued for it, in queue order.
                case "PROFILE.ready":
                    sendResponse(callbackId, requestId, new JSONObject());
                    if (PatchProxy.applyVoidOneRefs(callbackId, this, BaseDebugHandler.class, "5")) {
                        return;
                    }

                    if (TraceConfig.enabled) {
                        RuntimeConfig config = configs.get(callbackId);
                        if (config != null) {
                            config.ready = true;
                            // Removing the queued list means each message is sent only once.
                            ArrayList<Pair<String, JSONObject>> list = pendingMessages.remove(config);
                            if (list != null) {
                                for (Pair<String, JSONObject> pair : list) {
                                    sendMessage(config, pair.first, pair.second);
                                }
                            }
                        }
                    }
                    break;
                case "PROFILE.request":
                    try {
                        String bundleId = params.optString("bundleId");
                        String sessionId = params.optString("sessionId");
                        JSONObject answer = new JSONObject();
                        JSONArray array = new JSONArray();
                        // Without both ids, the answer lists each distinct session with its
                        // bundle. With both ids, it holds that session's sections.
                        if (TextUtils.isEmpty(bundleId) || TextUtils.isEmpty(sessionId)) {
                            ArrayList<String> bundles = new ArrayList<>();
                            ArrayList<String> sessions = new ArrayList<>();
                            // bundles and sessions grow together, so index i pairs a session with
                            // the bundle of the first section seen for it.
                            for (Long handle : sectionsByHandle.keySet()) {
                                ArrayList<ViewPerfReport> list = sectionsByHandle.get(handle);
                                for (ViewPerfReport section : list) {
                                    if (!sessions.contains(section.sessionId)) {
                                        bundles.add(section.bundleId);
                                        sessions.add(section.sessionId);
                                    }
                                }
                            }
                            for (int i = 0; i < sessions.size(); i++) {
                                JSONObject object = new JSONObject();
                                object.put("bundleId", bundles.get(i));
                                object.put("sessionId", sessions.get(i));
                                array.put(object);
                            }
                        } else {
                            // getSectionsForSession can return null. An empty data array is then
                            // sent.
                            ArrayList<ViewPerfReport> sections = getSectionsForSession(bundleId, sessionId);
                            for (ViewPerfReport section : sections != null ? sections : new ArrayList<ViewPerfReport>()) {
                                // WebSocket callback sections are left out of the answer.
                                if (section.section.startsWith("jsCallback_WebSocket_")) {
                                    continue;
                                }
                                String sectionJson;
                                Object jsonResult = PatchProxy.apply(null, section, ViewPerfReport.class, "5");
                                if (jsonResult != PatchProxyResult.class) {
                                    sectionJson = (String) jsonResult;
                                } else {
                                    // Each section is serialized with Gson and parsed again so it
                                    // can be added to the JSONArray.
                                    sectionJson = new Gson().toJson(section);
                                }
                                array.put(new JSONObject(sectionJson));
                            }
                        }
                        answer.put("data", array);
                        sendResponse(callbackId, requestId, answer);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // For detail, answers with the per-call records of one action in one section of a
                // session. A null from getActionDetails becomes an empty data array.
                case "PROFILE.detail":
                    try {
                        String sessionId = params.optString("sessionId");
                        String sectionName = params.optString("section");
                        String actionName = params.optString("name");
                        JSONObject answer = new JSONObject();
                        ArrayList<JSONObject> details = getActionDetails(sessionId, sectionName, actionName);
                        JSONArray array = new JSONArray();
                        for (JSONObject detail : details != null ? details : new ArrayList<JSONObject>()) {
                            array.put(detail);
                        }
                        answer.put("data", array);
                        sendResponse(callbackId, requestId, answer);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Collects this bundle's registered reports whose section is loadBundle or preCompile or whose
     * session matches, then appends the finished sections of the session's handle. Registered
     * reports come first, in HashMap order. Returns null instead of an empty list.
     */
    public final ArrayList<ViewPerfReport> getSectionsForSession(@NonNull String bundleId, @NonNull String sessionId) {
        Object patchResult = PatchProxy.applyTwoRefs(bundleId, sessionId, this, V8Tracer.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return (ArrayList<ViewPerfReport>) patchResult;
        }
        ArrayList<ViewPerfReport> result = new ArrayList<>();
        Object registeredResult = PatchProxy.applyTwoRefs(bundleId, sessionId, this, V8Tracer.class, "6");
        ArrayList<ViewPerfReport> registered;
        if (registeredResult != PatchProxyResult.class) {
            registered = (ArrayList<ViewPerfReport>) registeredResult;
        } else {
            registered = new ArrayList<>();
            for (ViewPerfReport report : registeredSections.values()) {
                if (bundleId.equals(report.bundleId) && ("loadBundle".equals(report.section) || "preCompile".equals(report.section)
                        || sessionId.equals(report.sessionId))) {
                    registered.add(report);
                }
            }
            if (registered.size() <= 0) {
                registered = null;
            }
        }
        if (registered != null) {
            result.addAll(registered);
        }
        // Only the handle recorded for the session's first finished section is used.
        Long handle = handleBySession.get(sessionId);
        if (handle != null) {
            ArrayList<ViewPerfReport> sections = sectionsByHandle.get(handle);
            if (sections != null) {
                result.addAll(sections);
            }
        }
        return result.size() <= 0 ? null : result;
    }

    /**
     * Takes the first finished section, across all handles, that matches the session and section
     * name, and answers by action kind. Bridge and network names return traces from their tracers,
     * view action names return cached JSON for each recorded call, and other names give null. It
     * returns on that first match even when the section holds nothing for the action.
     */
    public final ArrayList<JSONObject> getActionDetails(@NonNull String sessionId, @NonNull String sectionName, @NonNull String actionName) {
        Object patchResult = PatchProxy.applyThreeRefs(sessionId, sectionName, actionName, this, V8Tracer.class, "8");
        if (patchResult != PatchProxyResult.class) {
            return (ArrayList<JSONObject>) patchResult;
        } else {
            ArrayList<Long> handles = new ArrayList<>(sectionsByHandle.keySet());
            JSONArray array = null;
            for (Long handle : handles) {
                ArrayList<ViewPerfReport> sections = sectionsByHandle.get(handle);
                for (ViewPerfReport section : sections) {
                    if (sessionId.equals(section.sessionId) && sectionName.equals(section.section)) {
                        // The first name must match exactly and the other two match by prefix.
                        // These are the three names finishSection folds in.
                        if (actionName.equals("invoke_KwaiBridgeCenter_commonBridge") ||
                                actionName.startsWith("invoke_TKBaseBridge_invoke") ||
                                actionName.startsWith("invoke_TKNetwork_")) {

                            Object invokeResult = PatchProxy.applyTwoRefs(section, actionName, this, V8Tracer.class, "9");
                            if (invokeResult != PatchProxyResult.class) {
                                return (ArrayList<JSONObject>) invokeResult;
                            } else {
                                ArrayList<JSONObject> mInvokeDetails = new ArrayList<>();
                                if (actionName.equals("invoke_KwaiBridgeCenter_commonBridge")) {
                                    array = BridgeCenter.getInstance().getTracesAfter(section.bundleId, section.sessionId, section.section);
                                } else if (actionName.startsWith("invoke_TKBaseBridge_invoke")) {
                                    array = BridgeHandler.getInstance().getTracesAfter(section.bundleId, section.sessionId, section.section);
                                } else if (actionName.startsWith("invoke_TKNetwork_")) {
                                    array = NetworkBridgeTracer.getInstance()
                                            .getTracesAfter(section.bundleId, section.sessionId, section.section);
                                }
                                // A tracer that returns null yields an empty list.
                                if (array != null) {
                                    for (int i = 0; i < array.length(); i++) {
                                        mInvokeDetails.add(array.optJSONObject(i));
                                    }
                                }

                                return mInvokeDetails;
                            }
                        } else if (actionName.startsWith("new_") ||
                                actionName.startsWith("invoke_") ||
                                actionName.endsWith("_set_style") ||
                                actionName.contains("_set_")) {
                            CallStats stats = section.details.get(actionName);
                            if (stats != null) {

                                Object recordsResult = PatchProxy.apply(null, stats, CallStats.class, "3");
                                if (recordsResult != PatchProxyResult.class) {
                                    return (ArrayList<JSONObject>) recordsResult;
                                } else {
                                    // The JSON is built once for each CallStats on the first
                                    // request and then reused, so calls recorded later are not
                                    // added. Only EventData-backed calls contribute cost, style,
                                    // text and uri.
                                    if (stats.jsonRecords.size() == 0 && (stats.name.startsWith("new_") ||
                                            stats.name.startsWith("invoke_") || stats.name.endsWith("_set_style") ||
                                            stats.name.contains("_set_"))) {
                                        for (CallRecord record : stats.actions) {
                                            if (record.v8Object.getNativeObject() instanceof EventData) {
                                                try {
                                                    JSONObject attrs = ((EventData) record.v8Object.getNativeObject()).collectViewAttrs();
                                                    JSONObject json = new JSONObject();
                                                    json.put("cost", record.cost);
                                                    json.put("style", attrs.optString("style"));
                                                    json.put("text", attrs.optString("text"));
                                                    json.put("uri", attrs.optString("uri"));
                                                    stats.jsonRecords.add(json);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }

                                return stats.jsonRecords;
                            }
                            // Null when the section never recorded this action.
                            return null;
                        } else {
                            return null;
                        }
                    }
                }
            }
            return null;
        }
    }
}
