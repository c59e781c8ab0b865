/*
 * Builds one performance report for a view. start() and end() bracket the measured span, and at
 * end() the CallStats in details, keyed by component name, are folded into cost and count totals.
 * end() also marks a trace index on three bridge tracers under this report's bundleId, sessionId
 * and section. applyNativeCosts later asks those tracers for traces with the same triple and
 * overwrites one component's per-call costs. The order needed is start(), then end(), then
 * applyNativeCosts.
 */
package app.calnoro;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.zalnedex.core.component.EventData;
import com.tkruntime.v8.V8Object;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import bridge.BridgeCenter;
import bridge.BridgeHandler;
import networktrace.NetworkBridgeTracer;

public class ViewPerfReport {
    @SerializedName("bundleId")
    public String bundleId;
    @SerializedName("businessName")
    public String businessName;
    @SerializedName("sessionId")
    public String sessionId;
    @SerializedName("section")
    public String section;
    @SerializedName("viewKey")
    public String viewKey;
    @SerializedName("v8Handle")
    public long v8Handle;
    @SerializedName("beginTS")
    public long beginTS;
    @SerializedName("endTS")
    public long endTS;
    @SerializedName("totalCost")
    public float totalCost;
    @SerializedName("componentCost")
    public float componentCost;
    @SerializedName("communicationCost")
    public float communicationCost;
    @SerializedName("details")
    public HashMap<String, CallStats> details = new HashMap<>();
    @SerializedName("viewCount")
    public int viewCount;
    @SerializedName("onScreenViewCount")
    public int onScreenViewCount;
    @SerializedName("invalidStyleCount")
    public int invalidStyleCount;
    @SerializedName("setStyleCount")
    public int setStyleCount;
    /**
     * 所有组件的native调用总数
     */
    @SerializedName("totalCallNativeCount")
    public int totalCallNativeCount;

    @SerializedName("optimizationGuide")
    public String optimizationGuide;
    public void start(){
        // When PatchProxy.applyVoid returns true, the method returns early and none of its body
        // runs; the same guard opens end() and applyNativeCosts.
        if (PatchProxy.applyVoid(null, this, ViewPerfReport.class, "1")) {
            return;
        }
        beginTS = System.nanoTime();
    }

    public void end(){
        if (PatchProxy.applyVoid(null, this, ViewPerfReport.class, "2")) {
            return;
        }
        endTS = System.nanoTime();
        // Converts nanoseconds to milliseconds, so a 2,500,000 ns span gives 2.5; without start(),
        // beginTS is still 0.
        totalCost = (endTS - beginTS) / 1000f / 1000f;
        if (details.size() > 0) {
            Iterator<CallStats> iterator = details.values().iterator();
            while (iterator.hasNext()) {
                CallStats stat = iterator.next();
                // endTrack must run first so that each stat's count and totalCost are filled
                // before they are summed here.
                stat.endTrack();
                componentCost += stat.totalCost;
                // A "new_" entry needs at least one action, since its first record's native object
                // decides whether its count goes to viewCount.
                if (stat.name.startsWith("new_")){
                    V8Object actionObj = stat.actions.get(0).v8Object;
                    if (actionObj.getNativeObject() instanceof EventData){
                        viewCount+=stat.count;
                    }
                }else if (stat.name.endsWith("_set_style")){
                    setStyleCount+=stat.count;
                }
                // Every entry counts here whatever its name: "new_A" with 3 calls and
                // "B_set_style" with 2 give viewCount 3 (if A's first object is EventData),
                // setStyleCount 2 and totalCallNativeCount 5.
                totalCallNativeCount+=stat.count;

            }

        }

        //记录traceIndex
        {
            // The same bundleId, sessionId and section triple is later passed to getTracesAfter in
            // applyNativeCosts, so these marks must be set before that call.
            BridgeHandler.getInstance().markTraceIndex(this.bundleId, this.sessionId, this.section);
            BridgeCenter.getInstance().markTraceIndex(this.bundleId, this.sessionId, this.section);
            NetworkBridgeTracer.getInstance().markTraceIndex(this.bundleId, this.sessionId, this.section);
        }
    }

    public ViewPerfReport(long v8Handle, String businessName, String bundleId, String sessionId, String viewKey, String section) {
        this.businessName = businessName;
        this.bundleId = bundleId;
        this.sessionId = sessionId;
        this.viewKey = viewKey;
        this.section = section;
        this.v8Handle = v8Handle;
    }
    //用bridge记录的native耗时替换该组件的耗时列表
    public final void applyNativeCosts(String componentName){
        if (PatchProxy.applyVoidOneRefs(componentName, this, ViewPerfReport.class, "4")) {
            return;
        }
        // Relies on end() having filled costList and count through endTrack; before that the list
        // is empty and the average divides by zero.
        if (details.size()>0){
            CallStats callStats = details.get(componentName);
            if (callStats!=null&&callStats.actions.size()>0){
                //根据name的前缀获取对应bridge的JSONArray
                JSONArray nativeTrackArray = null;
                // Only three name patterns map to a tracer; any other component leaves the array
                // null and just has its totals recomputed from the existing costList.
                if (componentName.equals("invoke_KwaiBridgeCenter_commonBridge")){
                    nativeTrackArray = BridgeCenter.getInstance().getTracesAfter(this.bundleId, this.sessionId, this.section);
                }else if (componentName.startsWith("invoke_TKBaseBridge_invoke")){
                    nativeTrackArray = BridgeHandler.getInstance().getTracesAfter(this.bundleId, this.sessionId, this.section);
                }else if (componentName.startsWith("invoke_TKNetwork_")){
                    nativeTrackArray = NetworkBridgeTracer.getInstance().getTracesAfter(this.bundleId, this.sessionId, this.section);
                }
                //按下标与costList对应
                if (nativeTrackArray != null) {
                    int length = nativeTrackArray.length();
                    // Trace i replaces costList entry i, and a missing, zero or negative cost
                    // keeps the old entry; a non-object element makes optJSONObject return null,
                    // so has() throws and the catch moves on to the next index.
                    for (int i = 0; i < length; i++) {
                        try {
                            JSONObject jsonObject = nativeTrackArray.optJSONObject(i);
                            if (jsonObject.has("cost")) {
                                float cost = (float) jsonObject.opt("cost");
                                if (cost > 0) {
                                    //TODO 可能出现nativeTrackArray的内容比actions多的情况
                                    callStats.costList.set(i, cost);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                    }
                }
                // Totals are rebuilt from costList: [1.0, 2.0, 3.0] with trace costs [0.5, 0, 4.0]
                // becomes [0.5, 2.0, 4.0], which gives a total of 6.5 and an average of 6.5 / 3 ≈
                // 2.17; count is left unchanged.
                callStats.totalCost = 0;
                Iterator<Float> iterator2 = callStats.costList.iterator();
                while (iterator2.hasNext()) {
                    float cost2 = iterator2.next();
                    callStats.totalCost += cost2;
                }
                callStats.avgCost = callStats.totalCost / callStats.count;
            }
        }
    }
}
