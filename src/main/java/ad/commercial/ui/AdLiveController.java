/*
 * Declares the plugin contract for live-stream ads. It makes LiveTask objects, supplies
 * presenters, a countdown view and a dialog, answers boolean is-queries about feeds, indexes or
 * state, and reports live events. Nothing in the interface orders these calls.
 */
package ad.commercial.ui;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.KwaiDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kuaishou.android.model.feed.LiveStreamFeedWrapper;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.live.common.ad.fanstop.UpdateFansTopStatusListener;
import com.kwai.framework.model.feed.BaseFeed;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.commercial.pendant.NeoLiveCountDown;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;
import java.util.Map;

import adcore.LiveState;
import adtask.LiveTask;
import livetask.EndCallback;
import livetask.LiveEventData;
import livetask.LiveTaskParams;
import plugin.Plugin;
import tracker.LiveTracker;

public interface AdLiveController extends Plugin {
    /**
     * The three factories return a LiveTask from different inputs: event data, a parameter object,
     * or an end callback.
     */
    LiveTask createLiveTask(LiveEventData eventData);

    LiveTask createLiveTaskWithParams(LiveTaskParams liveTaskParams);

    LiveTask createLiveTaskWithEndCallback(EndCallback endCallback);

    /**
     * All five parameters and the result carry NonNull, so callers must pass each one and may use
     * the countdown without a null check.
     */
    @androidx.annotation.NonNull
    NeoLiveCountDown showLiveCountDown(@androidx.annotation.NonNull Activity activity, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull BaseFeed baseFeed, @androidx.annotation.NonNull String source, @androidx.annotation.NonNull NeoLiveCountDown.SCENE scene);

    /**
     * Returns a dialog fragment; the text arrives as three strings and the look as an int style.
     */
    KwaiDialogFragment showLiveDialog(Activity activity, FragmentManager fragmentManager, String title, String content, String buttonText, int style);

    void addFansTopListener(UpdateFansTopStatusListener updateFansTopStatusListener);

    void finishLive();

    /**
     * getLiveFloat and getLiveScale share one shape: a string key and a float named defaultValue
     * in, a float out.
     */
    float getLiveFloat(String key, float defaultValue);

    Object getLiveItem(int index);

    String getLivePhotoTag(QPhoto qPhoto);

    /**
     * Ten no-argument presenter getters appear here, plus getLivePresenterOfType, which selects by
     * an int type.
     */
    PresenterV2 getLiveCoverPresenter();

    PresenterV2 getLiveTitlePresenter();

    PresenterV2 getLiveTagPresenter();

    PresenterV2 getLiveBottomPresenter();

    PresenterV2 getLiveAvatarPresenter();

    PresenterV2 getLiveActionPresenter();

    PresenterV2 getLiveCountDownPresenter();

    PresenterV2 getLivePresenterOfType(int type);

    PresenterV2 getLivePendantPresenter();

    PresenterV2 getLiveSlidePresenter();

    PresenterV2 getLiveLogPresenter();

    float getLiveScale(String key, float defaultValue);

    String getLiveTag();

    LiveTracker getLiveTracker();

    String getLiveUrl(String key);

    UpdateFansTopStatusListener.FansTopStatus getFansTopStatus();

    boolean isLiveBase(BaseFeed baseFeed);

    boolean isLiveCountable(BaseFeed baseFeed);

    boolean isLiveFeed(LiveStreamFeed liveStreamFeed);

    boolean isLiveIndex(int index);

    boolean isLiveOpen();

    boolean isLiveStarted(LiveStreamFeed liveStreamFeed);

    boolean isLiveVisible(LiveStreamFeed liveStreamFeed);

    boolean isLiveWrapper(LiveStreamFeedWrapper liveStreamFeedWrapper);

    void onLiveEvent(Object obj);

    void onLiveFeed(BaseFeed baseFeed);

    /**
     * Only the QPhoto carries NonNull; the source and map are unmarked. reportLivePhoto adds an
     * int action and a position.
     */
    void reportLiveClick(@androidx.annotation.NonNull QPhoto qPhoto, String source, Map<String, String> map);

    void reportLiveEnd(ClientContent.LiveStreamPackage liveStreamPackage);

    /**
     * Only the map is NonNull; both photo lists and the single QPhoto are unmarked.
     */
    void reportLiveLists(@androidx.annotation.NonNull Map<String, Object> map, List<QPhoto> photos, List<QPhoto> morePhotos, QPhoto qPhoto);

    void reportLiveMap(Map<String, String> map);

    void reportLivePhoto(int action, @androidx.annotation.NonNull QPhoto qPhoto, int position, String source, Map<String, String> map);

    /**
     * reportLiveRect and updateLiveRect take the same feed plus left, top, right and bottom ints.
     */
    void reportLiveRect(BaseFeed baseFeed, int left, int top, int right, int bottom);

    void reportLiveShow(ClientContent.LiveStreamPackage liveStreamPackage);

    void reportLiveStart(ClientContent.LiveStreamPackage liveStreamPackage);

    boolean checkLiveFeed(Object obj, LiveStreamFeed liveStreamFeed, boolean strict);

    void resetLive();

    /**
     * Receives the work as a Runnable paired with a BaseFeed; the signature does not fix when or
     * on which thread it runs.
     */
    void runOnLiveFeed(BaseFeed baseFeed, Runnable run);

    int getLiveCount();

    LiveState getLiveState();

    String getLiveLabel(boolean isLabelVisible, boolean hasLiveFeed);
    void updateLiveRect(BaseFeed baseFeed, int left, int top, int right, int bottom);

    /**
     * setLiveVisible takes no feed, while isLiveVisible asks about a specific LiveStreamFeed.
     */
    void setLiveVisible(boolean visible);

    void swapLiveItems(Object obj, Object obj2);
}
