/*
 * Declares the main plugin contract for live rooms as a set of independent entry points. These
 * open live pages from activities, stream ids, urls or feeds, create fragments and presenters, and
 * control playback, mute and the float window. Resource, config, startup and feed requests are
 * each keyed by a RequestTiming. The contract also covers feed logging, sharing and binding, and
 * holds room state such as stream status, source type and the current item.
 */
package app.live.overlay;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kuaishou.protobuf.livestage.nano.LiveStageProto;
import com.kwai.feature.api.live.base.model.LiveAudienceParam;
import com.kwai.feature.api.live.service.basic.bizrelation.LiveBizParam;
import com.kwai.feature.api.live.service.basic.model.LiveStreamStatus;
import com.kwai.framework.model.feed.BaseFeed;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.entity.QPreInfo;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import rx.consumer.BooleanConsumer;
import item.ListItem;
import app.misc2.JsonBuilder;
import listener.LiveFeedListener;
import androidx.annotation.NonNull;
import pager.PageList;
import payload.LivePayload;
import plugin.Plugin;
import io.reactivex.Observable;
import room.LiveRoomDelegate;
import app.swipe.SwipeInterceptor;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface LiveRoomController extends Plugin {
    boolean isEnabled();

    /** Starts the live resource download for the request timing. */
    void startDownload(boolean force, boolean wifiOnly, RequestTiming timing, boolean background);

    void openHome(GifshowActivity gifshowActivity);

    /**
     * Emits Booleans over time, for callers that must react to changes instead of reading
     * isEnabled once.
     */
    Observable<Boolean> observeEnabled();

    void clearCache();

    void startLiveForResult(GifshowActivity gifshowActivity, LiveAudienceParam liveAudienceParam, int requestCode);

    void prefetch(@NonNull String streamId);

    /**
     * isSupportedSource, isSourceEnabled and isLiveSource each take the same int source code but
     * ask separate questions.
     */
    boolean isSupportedSource(int source);

    Fragment createFragment();

    boolean isLiveFragment(Fragment fragment);

    int mapSource(int source);

    /**
     * pausePlayback, resumePlayback and stopPlayback take no arguments and return void, so
     * isPlaying is the only way this interface reports playback state.
     */
    void pausePlayback();

    void updateRange(int start, int end);

    SwipeInterceptor getSwipeInterceptor();

    String getSessionId();

    void openByStreamId(Activity activity, @NonNull String streamId, int source);

    void requestConfig(RequestTiming requestTiming);

    boolean isPlaying();

    void resumePlayback();

    void setSource(String source, int type);

    PresenterV2 createFloatPresenter();

    void openFeed(@NonNull GifshowActivity gifshowActivity, String source, int type, @NonNull LiveStreamFeed liveStreamFeed);

    boolean isLiveUrl(String url);

    /**
     * Both the argument and the result are marked non-null, so callers need no null check on the
     * returned url.
     */
    @NonNull
    String normalizeUrl(@NonNull String url);

    void openUrl(Activity activity, String url);

    /**
     * Has the same shape as requestPayload: a non-null key and payload, with the outcome passed to
     * a BooleanConsumer callback instead of being returned.
     */
    void sendPayload(@NonNull String key, @NonNull LivePayload livePayload, BooleanConsumer callback);

    void stopPlayback();

    Map<String, String> getParams();

    String getStreamId(@NonNull Object source);

    void onEnter();

    void onExit();

    /**
     * unbindFeed takes the same fragment and feed, so each binding can be undone with the matching
     * pair of arguments.
     */
    void bindFeed(@NonNull Fragment fragment, LiveStreamFeed liveStreamFeed);

    /**
     * Takes a non-null photo list and a count and returns an Observable of Object, so the result
     * only arrives to subscribers.
     */
    Observable<Object> preloadPhotos(@NonNull List<QPhoto> photos, int count);

    /**
     * forwardFeed has the same parameter list, but there every reference argument except the
     * source is marked non-null.
     */
    void shareFeed(Activity activity, LiveStreamFeed liveStreamFeed, String source, LiveFeedListener listener, Collection<String> tags);

    void appendLogParams(@NonNull BaseFeed baseFeed, @NonNull JsonBuilder jsonBuilder);

    PresenterV2 createPresenter(boolean enabled);

    void initialize();

    /**
     * Lets callers check whether initialize has run, because the interface itself does not enforce
     * any call order.
     */
    boolean isInitialized();

    LiveRoomDelegate getRoomDelegate();

    void requestResources(RequestTiming requestTiming);

    /**
     * Forms a set and get pair with getStreamStatus for the same LiveStreamStatus value.
     */
    void setStreamStatus(LiveStreamStatus liveStreamStatus);

    void destroy();

    boolean isSourceEnabled(int source);

    /**
     * offset and length select a slice of data in the usual Java way. For example, offset 4 with
     * length 10 covers indices 4 through 13.
     */
    LiveStageProto.LayoutConfig parseLayoutConfig(byte[] data, int offset, int length);

    boolean isLiveActivity(Activity activity);

    /**
     * Together with showFloatWindow, hideFloatWindow and the Context-based isFloatWindowAllowed,
     * covers the float window from both sides: querying it and changing it.
     */
    boolean isFloatWindowShowing();

    Fragment createTabFragment();

    @NonNull
    PresenterV2 createItemPresenter();

    LiveStreamStatus getStreamStatus();

    /**
     * Paired with isMuted for reading the same flag back.
     */
    void setMuted(boolean muted);

    void refresh();

    boolean isMuted();

    boolean canHandleUri(@NonNull Uri uri);

    BaseFragment createListFragment();

    boolean isInLiveRoom(Activity activity);

    ListItem getCurrentItem();

    void showFloatWindow();

    void requestPayload(@NonNull String key, @NonNull LivePayload livePayload, BooleanConsumer callback);

    boolean isFloatWindowAllowed(Context context);

    String getPageName();

    void requestStartup(RequestTiming requestTiming);

    void requestFeeds(RequestTiming requestTiming);

    boolean isPrefetchEnabled();

    PresenterV2 createSlidePresenter();

    void logFeedShow(@NonNull LiveStreamFeed liveStreamFeed, int position);

    boolean hasPermission(Context context);

    void applyBizParam(@NonNull LiveBizParam liveBizParam, @NonNull LiveStreamFeed liveStreamFeed);

    int getSourceType();

    void hideFloatWindow();

    /**
     * Returns an Observable, so the feed for the non-null stream id arrives asynchronously to
     * subscribers.
     */
    Observable<LiveStreamFeed> fetchFeed(@NonNull String streamId, String source, String extra);

    /**
     * The returned LiveAudienceParam is the type that startLive and startLiveForResult accept, so
     * this call can prepare their input.
     */
    LiveAudienceParam buildAudienceParam(GifshowActivity gifshowActivity, LiveStreamFeed liveStreamFeed, int source, QPreInfo qPreInfo, int position, String sourceUrl, String extra);

    /**
     * Has the same flag, timing, flag, flag shape as startDownload, while requestStartup takes
     * only the RequestTiming.
     */
    @Deprecated
    void requestStartupConfig(boolean force, boolean preload, RequestTiming requestTiming, boolean background);

    /**
     * Takes and returns a non-null page list of QPhoto items, so the result can stand wherever the
     * input was used.
     */
    PageList<?, QPhoto> wrapPageList(@NonNull PageList<?, QPhoto> pageList);

    boolean isLiveSource(int source);

    void forwardFeed(@NonNull Activity activity, @NonNull LiveStreamFeed liveStreamFeed, String source, @NonNull LiveFeedListener listener,
            @NonNull Collection<String> tags);

    void unbindFeed(@NonNull Fragment fragment, LiveStreamFeed liveStreamFeed);

    boolean isFeatureEnabled();

    void startLive(Activity activity, LiveAudienceParam liveAudienceParam);
}
