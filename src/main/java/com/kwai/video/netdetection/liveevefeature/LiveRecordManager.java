/*
 * Collects live-playback reports into two process-wide bounded queues, then snapshots them
 * together with on-demand playback records from PlayRecordManager for a prediction upload.
 * addCurrentPredictInfo parses each report into a slice record. On the report flagged as last, it
 * also builds a history record that takes the all_pl_done and input_open values gathered earlier
 * by collectHistoryInfoFromSliceReport. savePredictInfo copies the latest ten of each kind into
 * instance fields, and uploadPredictInfo writes those fields into a JSON object, so
 * savePredictInfo must run first. The queues are static and shared by every instance; the
 * snapshots and pending step values belong to one instance.
 */
package com.kwai.video.netdetection.liveevefeature;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.netdetection.evefeature.AwesomeDownloadInfo;
import com.kwai.video.netdetection.evefeature.EveNoSeqFeatures;
import com.kwai.video.netdetection.evefeature.PlayRecordInfo;
import com.kwai.video.netdetection.evefeature.PlayRecordManager;
import com.kwai.video.player.pragma.DebugLog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveRecordManager {
    /**
     * New records are added with addFirst. Both queues are built with the argument 20 and are read
     * back through lastN.
     */
    public static PlayRecordManager.FixedLinkedList<LivePlayRecordSliceInfo> livePlayRecordSliceInfoQueue =
            new PlayRecordManager.FixedLinkedList<>(20);
    public static PlayRecordManager.FixedLinkedList<LivePlayRecordHistoryInfo>
            livePlayRecordHistoryInfoQueue = new PlayRecordManager.FixedLinkedList<>(20);
    /**
     * Process-wide no-seq features. saveLocalVodEveNoSeqFeatures stores a reference to this
     * object, so later changes to its fields show up in the saved snapshot.
     */
    public static EveNoSeqFeatures CurrentEveNoSeqFeatures = new EveNoSeqFeatures();
    public static int network_type = 0;
    /**
     * Scratch holder in which only all_pl_done and input_open are used. They are filled from slice
     * reports, then consumed and reset when a session's last report arrives.
     */
    public LivePlayRecordHistoryInfo historyInfoFromSliceData;
    public LiveEveNoSeqFeatures localLiveEveNoSeqFeatures;
    public List<AwesomeDownloadInfo> localAwesomeDownloadInfo;
    public List<PlayRecordInfo> localNPlayRecordInfo;
    public List<LivePlayRecordSliceInfo> localNPlayRecordSliceInfo;
    public List<LivePlayRecordHistoryInfo> localNPlayRecordHistoryInfo;
    public EveNoSeqFeatures localVodEveNoSeqFeatures;

    public LiveEveNoSeqFeatures loadLiveEveNoSeqFeatures() {
        return this.localLiveEveNoSeqFeatures;
    }

    public EveNoSeqFeatures loadLocalVodEveNoSeqFeatures() {
        return this.localVodEveNoSeqFeatures;
    }

    public List<AwesomeDownloadInfo> loadNAwesomeDownloadInfo() {
        return this.localAwesomeDownloadInfo;
    }

    public List<LivePlayRecordHistoryInfo> loadNPlayRecordHistoryInfo() {
        return this.localNPlayRecordHistoryInfo;
    }

    public List<PlayRecordInfo> loadNPlayRecordInfo() {
        return this.localNPlayRecordInfo;
    }

    public List<LivePlayRecordSliceInfo> loadNPlayRecordSliceInfo() {
        return this.localNPlayRecordSliceInfo;
    }

    public void saveLocalVodEveNoSeqFeatures() {
        // Assigns a reference, not a copy.
        this.localVodEveNoSeqFeatures = CurrentEveNoSeqFeatures;
    }

    public LiveRecordManager() {
        if (PatchProxy.applyVoid(this, LiveRecordManager.class, "1")) {
            return;
        }
        this.historyInfoFromSliceData = new LivePlayRecordHistoryInfo();
    }

    public void savePredictInfo() {
        if (PatchProxy.applyVoid(this, LiveRecordManager.class, "8")) {
            return;
        }
        // Each save replaces the earlier snapshot of that kind with a fresh query for the latest
        // 10 entries.
        saveNPlayRecordSliceInfo(getLatestPlayRecordSliceInfo(10));
        saveNPlayRecordHistoryInfo(getLatestPlayRecordHistoryInfo(10));
        saveNPlayRecordInfo(PlayRecordManager.getLatestPlayRecordInfo(10));
        saveNAwesomeDownloadInfo(PlayRecordManager.getLatestAwesomeInfo(10));
        saveLocalVodEveNoSeqFeatures();
    }

    public static List<LivePlayRecordHistoryInfo> getLatestPlayRecordHistoryInfo(int i) {
        Object applyInt = PatchProxy.applyInt(LiveRecordManager.class, "5", null, i);
        return applyInt != PatchProxyResult.class ? (List) applyInt
                : livePlayRecordHistoryInfoQueue.lastN(i);
    }

    public static List<LivePlayRecordSliceInfo> getLatestPlayRecordSliceInfo(int i) {
        Object applyInt = PatchProxy.applyInt(LiveRecordManager.class, "4", null, i);
        return applyInt != PatchProxyResult.class ? (List) applyInt
                : livePlayRecordSliceInfoQueue.lastN(i);
    }

    public void collectHistoryInfoFromSliceReport(JSONObject jSONObject) {
        if (PatchProxy.applyVoidOneRefs(jSONObject, this, LiveRecordManager.class, "9")) {
            return;
        }
        try {
            // Reads rt_cost.step. If either level is missing, the JSONException is caught and the
            // previously collected values stay. The report must not be null, because only
            // JSONException is caught here.
            JSONObject jSONObject2 = jSONObject.getJSONObject("rt_cost").getJSONObject("step");
            this.historyInfoFromSliceData.all_pl_done = jSONObject2.optInt("all_pl_done", 0);
            this.historyInfoFromSliceData.input_open = jSONObject2.optInt("input_open", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void addLivePlayRecordHistoryInfoQueue(
            LivePlayRecordHistoryInfo livePlayRecordHistoryInfo) {
        if (PatchProxy
                .applyVoidOneRefs(livePlayRecordHistoryInfo, null, LiveRecordManager.class, "3")) {
            return;
        }
        livePlayRecordHistoryInfoQueue.addFirst(livePlayRecordHistoryInfo);
    }

    public static void addLivePlayRecordSliceInfo(LivePlayRecordSliceInfo livePlayRecordSliceInfo) {
        if (PatchProxy
                .applyVoidOneRefs(livePlayRecordSliceInfo, null, LiveRecordManager.class, "2")) {
            return;
        }
        livePlayRecordSliceInfoQueue.addFirst(livePlayRecordSliceInfo);
    }

    public void saveLocalEveNoSeqFeatures(LiveEveNoSeqFeatures liveEveNoSeqFeatures) {
        this.localLiveEveNoSeqFeatures = liveEveNoSeqFeatures;
    }

    public void saveNAwesomeDownloadInfo(List<AwesomeDownloadInfo> list) {
        this.localAwesomeDownloadInfo = list;
    }

    public void saveNPlayRecordHistoryInfo(List<LivePlayRecordHistoryInfo> list) {
        this.localNPlayRecordHistoryInfo = list;
    }

    public void saveNPlayRecordInfo(List<PlayRecordInfo> list) {
        this.localNPlayRecordInfo = list;
    }

    public void saveNPlayRecordSliceInfo(List<LivePlayRecordSliceInfo> list) {
        this.localNPlayRecordSliceInfo = list;
    }

    public void uploadPredictInfo(JSONObject jSONObject) {
        if (PatchProxy.applyVoidOneRefs(jSONObject, this, LiveRecordManager.class, "7")) {
            return;
        }
        try {
            // Each list is stored as its toString text, so these JSON values are strings rather
            // than nested arrays. Before savePredictInfo has run, these lists are null; the first
            // call then throws, the catch prints it, and none of the keys are written.
            jSONObject.put("slice_info_list", loadNPlayRecordSliceInfo().toString());
            jSONObject.put("history_info_list", loadNPlayRecordHistoryInfo().toString());
            jSONObject.put("play_info_list", loadNPlayRecordInfo().toString());
            jSONObject.put("cdn_info_list", loadNAwesomeDownloadInfo().toString());
            EveNoSeqFeatures loadLocalVodEveNoSeqFeatures = loadLocalVodEveNoSeqFeatures();
            // A missing snapshot is written as the string "{}", so the key is present whenever
            // execution gets this far.
            if (loadLocalVodEveNoSeqFeatures != null) {
                jSONObject.put("vod_noseq_info", loadLocalVodEveNoSeqFeatures.toJsonString());
            } else {
                jSONObject.put("vod_noseq_info", "{}");
            }
            LiveEveNoSeqFeatures loadLiveEveNoSeqFeatures = loadLiveEveNoSeqFeatures();
            if (loadLiveEveNoSeqFeatures != null) {
                jSONObject.put("no_seq_info", loadLiveEveNoSeqFeatures.toString());
            } else {
                jSONObject.put("no_seq_info", "{}");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addCurrentPredictInfo(JSONObject jSONObject, int networkType, boolean isOpenHttpDns) {
        if (PatchProxy.applyVoidObjectIntBoolean(
                LiveRecordManager.class, "6", this, jSONObject, networkType, isOpenHttpDns)) {
            return;
        }
        // When isOpenHttpDns is false, the report is logged and dropped without touching either
        // queue.
        if (!isOpenHttpDns) {
            DebugLog.ki("LiveRecordManager", "prepull, ignore report");
            return;
        }
        LivePlayRecordSliceInfo parseJson = LivePlayRecordSliceInfo.parseJson(jSONObject);
        // The parser never sets network_type, so the caller's value is its only source.
        parseJson.network_type = networkType;
        addLivePlayRecordSliceInfo(parseJson);
        // Every accepted report adds a slice record, but only one with last_report_flag 1 adds a
        // history record. For example, a session with five reports, the last one flagged, adds
        // five slices and one history entry.
        if (jSONObject.optInt("last_report_flag", 0) == 1) {
            LivePlayRecordHistoryInfo parseJson2 = LivePlayRecordHistoryInfo.parseJson(jSONObject);
            parseJson2.all_pl_done = this.historyInfoFromSliceData.all_pl_done;
            parseJson2.input_open = this.historyInfoFromSliceData.input_open;
            parseJson2.network_type = networkType;
            // Resets the step values so the next session starts from 0 instead of inheriting them
            // when its slice reports lack rt_cost.step.
            this.historyInfoFromSliceData.all_pl_done = 0;
            this.historyInfoFromSliceData.input_open = 0;
            addLivePlayRecordHistoryInfoQueue(parseJson2);
        }
    }
}
