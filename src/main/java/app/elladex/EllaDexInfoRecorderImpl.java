/*
 * Records timing for a cold app launch: named phases with wall-clock start and end times plus
 * extras, page-load outcomes, tab state and a bracketed text log. Most recording methods return
 * early unless isRecording holds, which requires a cold start on the target activity and no build
 * in progress. buildLogJson sets the logging flag so those checks fail, moves still-pending page
 * loads into the finished list, and turns tab state, phases and log into one JSON string. It then
 * posts ClearTask so the next session starts empty. Each method first offers its call to
 * PatchProxy, whose result can replace the method's body.
 */
package app.elladex;

import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.utility.Log;

import feature.FeatureConfig;

import app.feed.FeedUtils;

import app.gson2.GsonRegistry;

import app.misc2.FragmentTargetChecker;

import app.tabstate.TabState;
import app.tabstate.TabStateHolder;

import androidx.annotation.NonNull;

import service.ServiceLocator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import activityutil.EndCallback;

import util.DelayedTasks;

import com.google.gson.annotations.SerializedName;

public class EllaDexInfoRecorderImpl implements EllaDexInfoRecorder {
    /**
     * Read from the enableHomeFeedLog switch (default true) on the first buildLogJson call and
     * cached; null until then.
     */
    public Boolean feedLogEnabled;
    /**
     * Kept outside launchPhases, so buildLogJson never serializes it and ClearTask never resets
     * it.
     */
    public LaunchPhaseInfo mDefaultPhase;
    /**
     * Phases keyed by name; a timestamp of 0 means it has not been set, which the first-call-wins
     * methods test.
     */
    public final Map<String, LaunchPhaseInfo> launchPhases = new HashMap();
    /**
     * Holds the "[message]" entries appended by log(), emitted as logInfo.
     */
    public final StringBuilder logBuilder = new StringBuilder();
    /**
     * True only while buildLogJson runs; isRecording reads it without a lock, so it is volatile,
     * and while it is set recorders skip their writes.
     */
    public volatile boolean logging = false;
    /**
     * Page loads started but not yet finished, keyed by page name.
     */
    public final Map<String, PageLoadInfo> pageLoads = new HashMap();
    /**
     * Completed page loads in finish order; buildLogJson adds the pending ones and publishes this
     * list as feedsReqStat.
     */
    public final List<PageLoadInfo> finishedPageLoads = new ArrayList();

    /**
     * Root object of the JSON log; Gson writes the fields under their SerializedName keys.
     */
    public static class HomeLogInfo implements Serializable {
        public static final long serialVersionUID = 6484733255476055002L;

        @SerializedName("commonInfo")
        public TabState mHomeCommonLogInfo;

        @SerializedName("ellaDexPhase")
        public Map<String, LaunchPhaseInfo> mEllaDexPhaseMap;

        @SerializedName("logInfo")
        public String mLogInfo;

        public HomeLogInfo() {
        }
    }

    /**
     * Returns the homePageInit phase's extras, creating the phase and the map on demand; it does
     * not check isRecording, and recordTimestampOnce and buildLogJson write into it.
     */
    public final synchronized Map<String, Object> getHomePhaseExtras() {
        // Any PatchProxy result other than PatchProxyResult.class is returned in place of the body
        // below; the other methods follow the same pattern.
        Object patchResult = PatchProxy.apply(null, this, EllaDexInfoRecorderImpl.class, "13");
        if (patchResult != PatchProxyResult.class) {
            return (Map) patchResult;
        }
        LaunchPhaseInfo phase = getOrCreatePhase("homePageInit");
        Map<String, Object> map = phase.mExtrasInfo;
        if (map == null) {
            map = new HashMap<>();
            phase.mExtrasInfo = map;
        }
        return map;
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void startFeedCoverLoad() {
        // applyVoid returning true means the call was handled, so the body is skipped; every void
        // method here is gated this way.
        if (!PatchProxy.applyVoid(null, this, EllaDexInfoRecorderImpl.class, "26")) {
            if (!isRecording()) {
                return;
            }
            LaunchPhaseInfo phase = getOrCreatePhase("feedCoverLoad");
            // Only the first start is kept; later calls leave it alone.
            if (phase.mStartTimestamp == 0) {
                phase.mStartTimestamp = System.currentTimeMillis();
            }
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void startRealTabLoad() {
        if (!PatchProxy.applyVoid(null, this, EllaDexInfoRecorderImpl.class, "21")) {
            if (!isRecording()) {
                return;
            }
            LaunchPhaseInfo phase = getOrCreatePhase("realTabLoad");
            // First call wins here too; recordRealTabLoad later sets the end.
            if (phase.mStartTimestamp == 0) {
                phase.mStartTimestamp = System.currentTimeMillis();
            }
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void onFirstAudioFrame() {
        if (!PatchProxy.applyVoid(null, this, EllaDexInfoRecorderImpl.class, "9")) {
            if (isRecording()) {
                // Stored in the homePageInit extras; only the first frame's time is kept.
                recordTimestampOnce("firstAudioFrameRenderTimestamp");
            }
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void recordFeedCoverLoadCost() {
        if (!PatchProxy.applyVoid(null, this, EllaDexInfoRecorderImpl.class, "28")) {
            if (!isRecording()) {
                return;
            }
            LaunchPhaseInfo phase = getOrCreatePhase("feedCoverLoad");
            // The map is created only when absent, so only the first call records loadCost, e.g.
            // start 1000 and now 1300 give 300; endFeedCoverLoad subtracts it. If extras already
            // exist, nothing is written.
            if (phase.mExtrasInfo == null) {
                phase.mExtrasInfo = new HashMap();
                phase.mExtrasInfo.put("loadCost", Long.valueOf(System.currentTimeMillis() - phase.mStartTimestamp));
            }
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void onFirstCoverRender() {
        if (!PatchProxy.applyVoid(null, this, EllaDexInfoRecorderImpl.class, "11")) {
            if (isRecording()) {
                recordTimestampOnce("firstCoverRenderTimestamp");
            }
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void recordSplashTime() {
        if (!PatchProxy.applyVoid(null, this, EllaDexInfoRecorderImpl.class, "16")) {
            if (!isRecording()) {
                return;
            }
            LaunchPhaseInfo phase = getOrCreatePhase("splash");
            FeatureConfig featureConfig = (FeatureConfig) ServiceLocator.get(-1343064608);
            long appStartTime = featureConfig != null ? featureConfig.getAppStartTime() : 0L;
            // Converts the elapsed-realtime app start into wall-clock time.
            long startTimestamp = System.currentTimeMillis() - (SystemClock.elapsedRealtime() - appStartTime);
            // E.g. wall clock 1,000,000 ms, elapsedRealtime 50,000 and app start 20,000 give a
            // start of 970,000. Both times are overwritten on every call, and the end is the
            // current time.
            phase.mStartTimestamp = startTimestamp;
            phase.mEndTimestamp = System.currentTimeMillis();
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void onFirstVideoFrame() {
        if (!PatchProxy.applyVoid(null, this, EllaDexInfoRecorderImpl.class, "10")) {
            if (isRecording()) {
                recordTimestampOnce("firstVideoFrameRenderTimestamp");
            }
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void endModeInit() {
        if (!PatchProxy.applyVoid(null, this, EllaDexInfoRecorderImpl.class, "30")) {
            if (!isRecording()) {
                return;
            }
            // Only ends a modeInit phase that recordModeInit has created; repeat calls overwrite
            // the end.
            if (hasPhase("modeInit")) {
                getOrCreatePhase("modeInit").mEndTimestamp = System.currentTimeMillis();
            }
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public LaunchPhaseInfo getDefaultPhase() {
        Object patchResult = PatchProxy.apply(null, this, EllaDexInfoRecorderImpl.class, "37");
        if (patchResult != PatchProxyResult.class) {
            return (LaunchPhaseInfo) patchResult;
        }
        if (this.mDefaultPhase == null) {
            this.mDefaultPhase = new LaunchPhaseInfo();
        }
        return this.mDefaultPhase;
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void endDefaultPhase() {
        if (!PatchProxy.applyVoid(null, this, EllaDexInfoRecorderImpl.class, "36")) {
            // This pair of default-phase methods does not check isRecording.
            getDefaultPhase().mEndTimestamp = System.currentTimeMillis();
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void onPlayerCreate() {
        if (!PatchProxy.applyVoid(null, this, EllaDexInfoRecorderImpl.class, "8")) {
            if (isRecording()) {
                recordTimestampOnce("playerCreateTimestamp");
            }
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void startDefaultPhase() {
        if (!PatchProxy.applyVoid(null, this, EllaDexInfoRecorderImpl.class, "35")) {
            getDefaultPhase().mStartTimestamp = System.currentTimeMillis();
        }
    }

    // Records only during a cold start and while no log is being built.
    public final boolean isRecording() {
        Object patchResult = PatchProxy.apply(null, this, EllaDexInfoRecorderImpl.class, "39");
        if (patchResult != PatchProxyResult.class) {
            return ((Boolean) patchResult).booleanValue();
        }
        // Without a FeatureConfig, nothing is recorded.
        FeatureConfig featureConfig = (FeatureConfig) ServiceLocator.get(-1343064608);
        if (featureConfig == null) {
            return false;
        }
        boolean isTargetActivity = EndCallback.isTargetActivity(ActivityContext.getInstance().getCurrentActivity());
        // All four must hold: no build in progress, the current activity passes EndCallback's
        // target check, the launch is cold, and it was not aborted.
        return !this.logging && isTargetActivity && featureConfig.isColdStart() && !featureConfig.isLaunchAborted();
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void endFeedCoverLoad() {
        if (!PatchProxy.applyVoid(null, this, EllaDexInfoRecorderImpl.class, "27")) {
            if (!isRecording()) {
                return;
            }
            LaunchPhaseInfo phase = getOrCreatePhase("feedCoverLoad");
            // Only the first end is kept, and showCost is computed only then.
            if (phase.mEndTimestamp == 0) {
                phase.mEndTimestamp = System.currentTimeMillis();
                long loadCost = 0;
                if (phase.mExtrasInfo == null) {
                    phase.mExtrasInfo = new HashMap();
                }
                Object obj = phase.mExtrasInfo.get("loadCost");
                if (obj != null) {
                    loadCost = ((Long) obj).longValue();
                }
                // showCost is the time left after loading: start 1000, loadCost 300 and end 1500
                // give 200. Without a recorded loadCost, it is end minus start.
                phase.mExtrasInfo.put("showCost", Long.valueOf(phase.mEndTimestamp - (phase.mStartTimestamp + loadCost)));
            }
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public synchronized String buildLogJson() {
        Object patchResult = PatchProxy.apply(null, this, EllaDexInfoRecorderImpl.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        if (this.feedLogEnabled == null) {
            this.feedLogEnabled = Boolean.valueOf(SwitchConfig.getInstance().getBooleanValue("enableHomeFeedLog", true));
        }
        // Returns null while another build is in progress or when the switch is off.
        if (this.logging || !this.feedLogEnabled.booleanValue()) {
            return null;
        }
        // Set before reading any state, so isRecording turns false and recorders stop writing
        // while the snapshot is taken.
        this.logging = true;
        HomeLogInfo homeLogInfo = new HomeLogInfo();
        homeLogInfo.mHomeCommonLogInfo = TabStateHolder.getInstance().getTabState();
        // The live map is referenced, not copied; it is serialized below, before ClearTask is
        // posted.
        homeLogInfo.mEllaDexPhaseMap = this.launchPhases;
        homeLogInfo.mLogInfo = this.logBuilder.toString();
        // A second patch hook can skip the page-load merge.
        if (!PatchProxy.applyVoid(null, this, EllaDexInfoRecorderImpl.class, "2")) {
            // Page loads still pending are reported with an unknown status.
            for (PageLoadInfo pageLoadInfo : this.pageLoads.values()) {
                if (pageLoadInfo != null) {
                    pageLoadInfo.mStatus = "unknown";
                    this.finishedPageLoads.add(pageLoadInfo);
                }
            }
            this.pageLoads.clear();
            // Stores the list object itself under the homePageInit extras, creating that phase if
            // it is missing.
            getHomePhaseExtras().put("feedsReqStat", this.finishedPageLoads);
        }
        String json = GsonRegistry.gson.toJson(homeLogInfo);
        // Clearing is deferred; anything recorded after this returns and before ClearTask runs is
        // wiped as well. Tab state and the default phase are not touched.
        DelayedTasks.post(new ClearTask(this));
        this.logging = false;
        return json;
    }

    public final boolean hasPhase(String str) {
        Object patchResult = PatchProxy.applyOneRefs(str, this, EllaDexInfoRecorderImpl.class, "15");
        if (patchResult != PatchProxyResult.class) {
            return ((Boolean) patchResult).booleanValue();
        }
        // Lets the end methods test for a phase without getOrCreatePhase inserting an empty one.
        return this.launchPhases.containsKey(str);
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void startPhase(String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, EllaDexInfoRecorderImpl.class, "17")) {
            if (!isRecording()) {
                return;
            }
            // Overwrites any earlier start, unlike startPhaseOnce.
            getOrCreatePhase(str).mStartTimestamp = System.currentTimeMillis();
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void setInitTab(String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, EllaDexInfoRecorderImpl.class, "5")) {
            if (!isRecording()) {
                return;
            }
            // Writes into the shared TabState that buildLogJson emits as commonInfo; ClearTask
            // does not reset it.
            TabStateHolder.getInstance().getTabState().mInitTab = str;
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void setCurrentTab(String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, EllaDexInfoRecorderImpl.class, "6")) {
            if (!isRecording()) {
                return;
            }
            TabStateHolder.getInstance().getTabState().mCurrentTab = str;
        }
    }

    public final void recordTimestampOnce(String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, EllaDexInfoRecorderImpl.class, "7")) {
            Map<String, Object> homePhaseExtras = getHomePhaseExtras();
            // The first value wins, and later calls with the same key do nothing. Callers check
            // isRecording; this method does not.
            if (homePhaseExtras.get(str) == null) {
                homePhaseExtras.put(str, Long.valueOf(System.currentTimeMillis()));
            }
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public synchronized void startPageLoad(String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, EllaDexInfoRecorderImpl.class, "3")) {
            if (isRecording()) {
                // A repeated start for the same page reuses the entry and restarts its clock.
                PageLoadInfo pageLoadInfo = this.pageLoads.get(str);
                if (pageLoadInfo == null) {
                    PageLoadInfo newPageLoadInfo = new PageLoadInfo();
                    newPageLoadInfo.mPage = str;
                    this.pageLoads.put(str, newPageLoadInfo);
                    pageLoadInfo = newPageLoadInfo;
                }
                pageLoadInfo.mStartTimestamp = System.currentTimeMillis();
            }
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void startPhaseOnce(String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, EllaDexInfoRecorderImpl.class, "24")) {
            if (!isRecording()) {
                return;
            }
            LaunchPhaseInfo phase = getOrCreatePhase(str);
            if (phase.mStartTimestamp == 0) {
                phase.mStartTimestamp = System.currentTimeMillis();
            }
        }
    }

    @NonNull
    public final LaunchPhaseInfo getOrCreatePhase(String str) {
        Object patchResult = PatchProxy.applyOneRefs(str, this, EllaDexInfoRecorderImpl.class, "14");
        if (patchResult != PatchProxyResult.class) {
            return (LaunchPhaseInfo) patchResult;
        }
        // Never returns null: an unknown name gets an empty phase, with both timestamps 0,
        // inserted into launchPhases.
        LaunchPhaseInfo launchPhaseInfo = this.launchPhases.get(str);
        if (launchPhaseInfo != null) {
            return launchPhaseInfo;
        }
        LaunchPhaseInfo newPhase = new LaunchPhaseInfo();
        this.launchPhases.put(str, newPhase);
        return newPhase;
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void startPhaseIfUnset(String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, EllaDexInfoRecorderImpl.class, "31")) {
            if (!isRecording()) {
                return;
            }
            // Same body as startPhaseOnce: the first start is kept.
            LaunchPhaseInfo phase = getOrCreatePhase(str);
            if (phase.mStartTimestamp == 0) {
                phase.mStartTimestamp = System.currentTimeMillis();
            }
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void log(String str) {
        if (PatchProxy.applyVoidOneRefs(str, this, EllaDexInfoRecorderImpl.class, "38")) {
            return;
        }
        if (isRecording()) {
            // E.g. log("a") then log("b") leaves "[a][b]"; the message also goes to Log.info, and
            // only while recording.
            this.logBuilder.append("[").append(str).append("]");
            Log.info("EllaDexInfoRecorderImpl", str);
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void recordModeInit(String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, EllaDexInfoRecorderImpl.class, "29")) {
            if (!isRecording()) {
                return;
            }
            LaunchPhaseInfo phase = getOrCreatePhase("modeInit");
            // The start is overwritten on each call; the extras map is reused, so originalMode
            // holds the latest value.
            phase.mStartTimestamp = System.currentTimeMillis();
            if (phase.mExtrasInfo == null) {
                phase.mExtrasInfo = new HashMap();
            }
            phase.mExtrasInfo.put("originalMode", str);
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void endPhase(String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, EllaDexInfoRecorderImpl.class, "32")) {
            if (!isRecording()) {
                return;
            }
            // Does not create the phase, so ending an unknown name does nothing; repeat calls
            // overwrite the end.
            if (hasPhase(str)) {
                getOrCreatePhase(str).mEndTimestamp = System.currentTimeMillis();
            }
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void endPhaseIfActive(String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, EllaDexInfoRecorderImpl.class, "18")) {
            // Same effect as endPhase.
            if (isRecording() && hasPhase(str)) {
                getOrCreatePhase(str).mEndTimestamp = System.currentTimeMillis();
            }
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void recordPhotoInfo(QPhoto qPhoto) {
        String photoType;
        if (!PatchProxy.applyVoidOneRefs(qPhoto, this, EllaDexInfoRecorderImpl.class, "12")) {
            if (qPhoto == null || !isRecording()) {
                return;
            }
            // Only the first photo seen while recording is kept; the phase's presence acts as the
            // marker.
            LaunchPhaseInfo launchPhaseInfo = this.launchPhases.get("firstPhotoInfo");
            if (launchPhaseInfo != null) {
                return;
            }
            LaunchPhaseInfo phase = getOrCreatePhase("firstPhotoInfo");
            if (phase.mExtrasInfo == null) {
                phase.mExtrasInfo = new HashMap();
            }
            phase.mExtrasInfo.put("expTag", qPhoto.getExpTag());
            phase.mExtrasInfo.put("photoId", qPhoto.getPhotoId());
            // Two PhotoPatchHolder hooks may supply photoType and biz in place of the checks
            // below.
            Object photoTypeResult = PatchProxy.applyOneRefs(qPhoto, null, PhotoPatchHolder.class, "1");
            if (photoTypeResult != PatchProxyResult.class) {
                photoType = (String) photoTypeResult;
            } else if (FeedUtils.isAtlasFeed(qPhoto.mEntity)) {
                photoType = "atlas";
            } else if (FeedUtils.isLongPhotos(qPhoto.mEntity)) {
                photoType = "long_pictures";
            } else if (FeedUtils.isLiveStreamFeed(qPhoto.mEntity)) {
                photoType = "live";
            } else if (FeedUtils.isVideoFeed(qPhoto.mEntity)) {
                photoType = "video";
            } else {
                photoType = FeedUtils.isImageFeed(qPhoto.mEntity) ? "single_picture" : "unknown";
            }
            if (photoType != null) {
                phase.mExtrasInfo.put("photoType", photoType);
            }
            String biz = null;
            Object bizResult = PatchProxy.applyOneRefs(qPhoto, null, PhotoPatchHolder.class, "2");
            if (bizResult != PatchProxyResult.class) {
                biz = (String) bizResult;
            } else if (qPhoto.isEyeMax()) {
                biz = "eyemax";
            }
            if (biz != null) {
                phase.mExtrasInfo.put("biz", biz);
            }
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public synchronized void finishPageLoad(String str, boolean result) {
        // When isSupport is false, the patch call is skipped and the body runs.
        if (!PatchProxy.isSupport(EllaDexInfoRecorderImpl.class) || !PatchProxy.applyVoidTwoRefs(str, Boolean.valueOf(result), this, EllaDexInfoRecorderImpl.class, "4")) {
            if (!isRecording()) {
                return;
            }
            PageLoadInfo pageLoadInfo = this.pageLoads.get(str);
            // A page that was never started, or has already finished, is ignored.
            if (pageLoadInfo == null) {
                return;
            }
            pageLoadInfo.mEndTimestamp = System.currentTimeMillis();
            pageLoadInfo.mStatus = result ? "success" : "failed";
            // Moves the entry from pending to finished, so a repeat call hits the null check
            // above.
            this.pageLoads.remove(str);
            this.finishedPageLoads.add(pageLoadInfo);
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void recordRealTabLoad(int[] iArr, String str) {
        if (!PatchProxy.applyVoidTwoRefs(iArr, str, this, EllaDexInfoRecorderImpl.class, "22")) {
            if (!isRecording()) {
                return;
            }
            LaunchPhaseInfo phase = getOrCreatePhase("realTabLoad");
            // Only the first call records; it replaces any existing extras with a new map.
            if (phase.mEndTimestamp == 0) {
                phase.mEndTimestamp = System.currentTimeMillis();
                phase.mExtrasInfo = new HashMap();
                phase.mExtrasInfo.put("priorityTabList", getTabListString(iArr));
                phase.mExtrasInfo.put("reason", str);
            }
        }
    }

    /**
     * Maps tab ids to names, e.g. {2, 5, 9} gives "[follow, feature, unknown]"; null or empty
     * input gives "[]".
     */
    private String getTabListString(int[] iArr) {
        String str;
        Object patchResult = PatchProxy.applyOneRefs(iArr, this, EllaDexInfoRecorderImpl.class, "23");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        if (iArr == null) {
            return "[]";
        }
        // Holds the last index; -1 means the array is empty.
        int length = iArr.length - 1;
        if (length == -1) {
            return "[]";
        }
        StringBuilder builder = new StringBuilder();
        builder.append('[');
        int index = 0;
        while (true) {
            int tab = iArr[index];
            if (tab == 2) {
                str = "follow";
            } else if (tab == 3) {
                str = "hot";
            } else if (tab == 4) {
                str = "local";
            } else if (tab == 5) {
                str = "feature";
            } else {
                str = "unknown";
            }
            builder.append(str);
            // Closes the list after the last element, so no trailing separator is written.
            if (index == length) {
                builder.append(']');
                return builder.toString();
            }
            builder.append(", ");
            index++;
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void recordLoadType(String str, boolean fromCache) {
        if (!PatchProxy.isSupport(EllaDexInfoRecorderImpl.class) || !PatchProxy.applyVoidTwoRefs(str, Boolean.valueOf(fromCache), this, EllaDexInfoRecorderImpl.class, "25")) {
            if (!isRecording()) {
                return;
            }
            LaunchPhaseInfo phase = getOrCreatePhase(str);
            // The first call wins: it sets the end and replaces the extras with loadType and
            // loadCost.
            if (phase.mEndTimestamp == 0) {
                phase.mEndTimestamp = System.currentTimeMillis();
                phase.mExtrasInfo = new HashMap();
                phase.mExtrasInfo.put("loadType", fromCache ? "cache" : "net");
                // E.g. start 1000 and end 1250 give 250. If the phase was never started, start is
                // 0 and loadCost equals the end timestamp.
                phase.mExtrasInfo.put("loadCost", Long.valueOf(phase.mEndTimestamp - phase.mStartTimestamp));
            }
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void recordBottomNavInit(String str, String str2) {
        if (!PatchProxy.applyVoidTwoRefs(str, str2, this, EllaDexInfoRecorderImpl.class, "20")) {
            if (!isRecording()) {
                return;
            }
            LaunchPhaseInfo phase = getOrCreatePhase("bottomNavigationPageInit");
            // Extras are written only on the first call, while the map is still absent.
            if (phase.mExtrasInfo == null) {
                phase.mExtrasInfo = new HashMap();
                phase.mExtrasInfo.put("initTab", str);
                phase.mExtrasInfo.put("initTabReason", str2);
            }
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void recordHomeInit(String str, String str2) {
        if (!PatchProxy.applyVoidTwoRefs(str, str2, this, EllaDexInfoRecorderImpl.class, "19")) {
            if (!isRecording()) {
                return;
            }
            LaunchPhaseInfo phase = getOrCreatePhase("homePageInit");
            if (phase.mExtrasInfo == null) {
                phase.mExtrasInfo = new HashMap();
            }
            // initTab is overwritten on every call.
            phase.mExtrasInfo.put("initTab", str);
            Object obj = phase.mExtrasInfo.get("initTabReason");
            if (obj != "realTab") {
                phase.mExtrasInfo.put("initTabReason", str2);
            }
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void onFirstRender(Fragment fragment, boolean isVideoFrame, QPhoto qPhoto) {
        if (PatchProxy.isSupport(EllaDexInfoRecorderImpl.class) && PatchProxy.applyVoidThreeRefs(fragment, Boolean.valueOf(isVideoFrame), qPhoto, this, EllaDexInfoRecorderImpl.class, "33")) {
            return;
        }
        // Only a FeatureConfig is required here. The frame and photo calls below each check
        // isRecording, but the render monitor is notified whenever the config exists.
        FeatureConfig featureConfig = (FeatureConfig) ServiceLocator.get(-1343064608);
        if (featureConfig != null) {
            if (isVideoFrame) {
                onFirstVideoFrame();
                log("first video render success");
            } else {
                onFirstCoverRender();
                log("first cover render success");
            }
            // Called on both success and error, so the first rendered photo is captured either
            // way.
            recordPhotoInfo(qPhoto);
            featureConfig.getRenderMonitor().onFirstRender(fragment, FragmentTargetChecker.isTargetFragment(fragment));
        }
    }

    @Override // app.elladex.EllaDexInfoRecorder
    public void onFirstRenderError(Fragment fragment, boolean isVideoFrame, QPhoto qPhoto, Throwable error) {
        if (PatchProxy.isSupport(EllaDexInfoRecorderImpl.class) && PatchProxy.applyVoidFourRefs(fragment, Boolean.valueOf(isVideoFrame), qPhoto, error, this, EllaDexInfoRecorderImpl.class, "34")) {
            return;
        }
        FeatureConfig featureConfig = (FeatureConfig) ServiceLocator.get(-1343064608);
        if (featureConfig != null) {
            if (isVideoFrame) {
                log("first video render error");
            } else {
                log("first cover render error");
            }
            recordPhotoInfo(qPhoto);
            featureConfig.getRenderMonitor().onFirstRenderError(fragment, error, FragmentTargetChecker.isTargetFragment(fragment));
        }
    }

    /**
     * One page's load attempt. finishPageLoad sets its status to success or failed; buildLogJson
     * marks it unknown if it is still pending then, leaving mEndTimestamp at 0.
     */
    public static class PageLoadInfo implements Serializable {
        public static final long serialVersionUID = 3895658213883902049L;

        @SerializedName("endTimestamp")
        public long mEndTimestamp;

        @SerializedName("page")
        public String mPage;

        @SerializedName("startTimestamp")
        public long mStartTimestamp;

        @SerializedName("status")
        public String mStatus;

        public PageLoadInfo() {
        }
    }
}
