/*
 * Declares the launch recorder's calls: phase start and end markers, one-shot render and player
 * timestamps, tab and photo details, page-load tracking, a text log, and buildLogJson, which in
 * EllaDexInfoRecorderImpl turns the recorded state into JSON and then schedules a reset.
 */
package app.elladex;

import androidx.fragment.app.Fragment;

import com.velbeno.gifshow.entity.QPhoto;

public interface EllaDexInfoRecorder {

    void endDefaultPhase();

    void endFeedCoverLoad();

    void endModeInit();

    void endPhase(String str);

    void endPhaseIfActive(String str);

    LaunchPhaseInfo getDefaultPhase();

    void onPlayerCreate();

    void recordBottomNavInit(String initTab, String initTabReason);

    void recordFeedCoverLoadCost();

    void recordHomeInit(String initTab, String initTabReason);

    void recordLoadType(String phase, boolean fromCache);

    void recordModeInit(String originalMode);

    void recordPhotoInfo(QPhoto photo);

    void recordRealTabLoad(int[] priorityTabList, String reason);

    void recordSplashTime();

    void setCurrentTab(String currentTab);

    void setInitTab(String initTab);

    void startDefaultPhase();

    void startFeedCoverLoad();

    void startPageLoad(String pageName);

    void startPhase(String phase);

    /**
     * In EllaDexInfoRecorderImpl this keeps the first start time, as startPhaseOnce does, while
     * startPhase overwrites it.
     */
    void startPhaseIfUnset(String phase);

    void startPhaseOnce(String phase);

    void startRealTabLoad();

    void finishPageLoad(String pageName, boolean result);

    /**
     * In EllaDexInfoRecorderImpl this returns null while a build is already running or when the
     * feed log switch is off.
     */
    String buildLogJson();

    void log(String log);

    void onFirstAudioFrame();

    void onFirstCoverRender();

    void onFirstRender(Fragment fragment, boolean isVideoFrame, QPhoto photo);

    void onFirstRenderError(Fragment fragment, boolean isVideoFrame, QPhoto photo, Throwable error);

    void onFirstVideoFrame();
}
