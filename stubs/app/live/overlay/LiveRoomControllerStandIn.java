/*
 * Of the create methods, only createItemPresenter hands back an object, a new PresenterV2 on each
 * call, while the other six return null. observeEnabled, preloadPhotos and fetchFeed return
 * Observable.empty(), so subscribers get completion at once and no item.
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
import io.reactivex.Observable;
import room.LiveRoomDelegate;
import app.swipe.SwipeInterceptor;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Collections;

/**
 * Stand-in for the live streaming plugin (a plugin APK, not in the tree) behind {@link LiveRoomController}
 * (plugin id -1492894991): the plugin is not installed here, so it is not enabled, starts no download,
 * opens no live room, and answers null, false, 0 or empty; a url or page list handed to it comes back as it is.
 */
public class LiveRoomControllerStandIn implements LiveRoomController {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void startDownload(boolean force, boolean wifiOnly, RequestTiming timing, boolean background) {
    }

    @Override
    public void openHome(GifshowActivity gifshowActivity) {
    }

    @Override
    public Observable<Boolean> observeEnabled() {
        return Observable.empty();
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void startLiveForResult(GifshowActivity gifshowActivity, LiveAudienceParam liveAudienceParam, int requestCode) {
    }

    @Override
    public void prefetch(@NonNull String streamId) {
    }

    @Override
    public boolean isSupportedSource(int source) {
        return false;
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    @Override
    public boolean isLiveFragment(Fragment fragment) {
        return false;
    }

    @Override
    public int mapSource(int source) {
        return 0;
    }

    @Override
    public void pausePlayback() {
    }

    @Override
    public void updateRange(int start, int end) {
    }

    @Override
    public SwipeInterceptor getSwipeInterceptor() {
        return null;
    }

    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public void openByStreamId(Activity activity, @NonNull String streamId, int source) {
    }

    @Override
    public void requestConfig(RequestTiming requestTiming) {
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void resumePlayback() {
    }

    @Override
    public void setSource(String source, int type) {
    }

    @Override
    public PresenterV2 createFloatPresenter() {
        return null;
    }

    @Override
    public void openFeed(@NonNull GifshowActivity gifshowActivity, String source, int type, @NonNull LiveStreamFeed liveStreamFeed) {
    }

    @Override
    public boolean isLiveUrl(String url) {
        return false;
    }

    @Override
    public String normalizeUrl(@NonNull String url) {
        return url;
    }

    @Override
    public void openUrl(Activity activity, String url) {
    }

    @Override
    public void sendPayload(@NonNull String key, @NonNull LivePayload livePayload, BooleanConsumer callback) {
    }

    @Override
    public void stopPlayback() {
    }

    @Override
    public Map<String, String> getParams() {
        return Collections.emptyMap();
    }

    @Override
    public String getStreamId(@NonNull Object source) {
        return null;
    }

    @Override
    public void onEnter() {
    }

    @Override
    public void onExit() {
    }

    @Override
    public void bindFeed(@NonNull Fragment fragment, LiveStreamFeed liveStreamFeed) {
    }

    @Override
    public Observable<Object> preloadPhotos(@NonNull List<QPhoto> photos, int count) {
        return Observable.empty();
    }

    @Override
    public void shareFeed(Activity activity, LiveStreamFeed liveStreamFeed, String source, LiveFeedListener listener, Collection<String> tags) {
    }

    @Override
    public void appendLogParams(@NonNull BaseFeed baseFeed, @NonNull JsonBuilder jsonBuilder) {
    }

    @Override
    public PresenterV2 createPresenter(boolean enabled) {
        return null;
    }

    @Override
    public void initialize() {
    }

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public LiveRoomDelegate getRoomDelegate() {
        return null;
    }

    @Override
    public void requestResources(RequestTiming requestTiming) {
    }

    @Override
    public void setStreamStatus(LiveStreamStatus liveStreamStatus) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean isSourceEnabled(int source) {
        return false;
    }

    @Override
    public LiveStageProto.LayoutConfig parseLayoutConfig(byte[] data, int offset, int length) {
        return null;
    }

    @Override
    public boolean isLiveActivity(Activity activity) {
        return false;
    }

    @Override
    public boolean isFloatWindowShowing() {
        return false;
    }

    @Override
    public Fragment createTabFragment() {
        return null;
    }

    @Override
    public PresenterV2 createItemPresenter() {
        return new PresenterV2();
    }

    @Override
    public LiveStreamStatus getStreamStatus() {
        return null;
    }

    @Override
    public void setMuted(boolean muted) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public boolean canHandleUri(@NonNull Uri uri) {
        return false;
    }

    @Override
    public BaseFragment createListFragment() {
        return null;
    }

    @Override
    public boolean isInLiveRoom(Activity activity) {
        return false;
    }

    @Override
    public ListItem getCurrentItem() {
        return null;
    }

    @Override
    public void showFloatWindow() {
    }

    @Override
    public void requestPayload(@NonNull String key, @NonNull LivePayload livePayload, BooleanConsumer callback) {
    }

    @Override
    public boolean isFloatWindowAllowed(Context context) {
        return false;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void requestStartup(RequestTiming requestTiming) {
    }

    @Override
    public void requestFeeds(RequestTiming requestTiming) {
    }

    @Override
    public boolean isPrefetchEnabled() {
        return false;
    }

    @Override
    public PresenterV2 createSlidePresenter() {
        return null;
    }

    @Override
    public void logFeedShow(@NonNull LiveStreamFeed liveStreamFeed, int position) {
    }

    @Override
    public boolean hasPermission(Context context) {
        return false;
    }

    @Override
    public void applyBizParam(@NonNull LiveBizParam liveBizParam, @NonNull LiveStreamFeed liveStreamFeed) {
    }

    @Override
    public int getSourceType() {
        return 0;
    }

    @Override
    public void hideFloatWindow() {
    }

    @Override
    public Observable<LiveStreamFeed> fetchFeed(@NonNull String streamId, String source, String extra) {
        return Observable.empty();
    }

    @Override
    public LiveAudienceParam buildAudienceParam(GifshowActivity gifshowActivity, LiveStreamFeed liveStreamFeed, int source, QPreInfo qPreInfo, int position, String sourceUrl, String extra) {
        return null;
    }

    @Override
    @Deprecated
    public void requestStartupConfig(boolean force, boolean preload, RequestTiming requestTiming, boolean background) {
    }

    @Override
    public PageList<?, QPhoto> wrapPageList(@NonNull PageList<?, QPhoto> pageList) {
        return pageList;
    }

    @Override
    public boolean isLiveSource(int source) {
        return false;
    }

    @Override
    public void forwardFeed(@NonNull Activity activity, @NonNull LiveStreamFeed liveStreamFeed, String source, @NonNull LiveFeedListener listener, @NonNull Collection<String> tags) {
    }

    @Override
    public void unbindFeed(@NonNull Fragment fragment, LiveStreamFeed liveStreamFeed) {
    }

    @Override
    public boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public void startLive(Activity activity, LiveAudienceParam liveAudienceParam) {
    }
}
