/*
 * Opens either a live room or a photo detail page from a user row. openLive logs a live event,
 * copies the builder fields into a LiveAudienceParam and starts the live room through a plugin
 * with request code 1025. openPhotoWithCallback reports a view event and then opens photo detail
 * through another plugin.
 */
package user.follow;

import android.view.View;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kwai.feature.api.live.base.model.LiveAudienceParam;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserItem;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import itemcallback.ItemCallback;
import app.live.overlay.LiveRoomController;
import metrics.LogManager;
import photodetail.PhotoDetailHelper;
import plugin.PluginManager;
import search.SearchParams;
import util.StringUtils;

public class LiveOrPhotoOpener {
    public BaseFeed feed;
    public BaseFragment fragment;
    public UserItem item;
    public ItemCallback callback;
    public User user;
    /**
     * Index of the row in its adapter; it is passed on as indexInAdapter.
     */
    public int position;
    public GifshowActivity activity;


    /**
     * The method returns early when the patch handles it.
     */
    public final void openLive(GifshowActivity activity, QPhoto photo) {
        if (PatchProxy.applyVoidTwoRefs(activity, photo, this, LiveOrPhotoOpener.class, "2")) {
            return;
        }
        // Only live-stream photos log event type 61, and each such log sets the enable flag
        // through EnableFlagConsumer.
        if (photo.isLiveStream()) {
            LogManager.getInstance().withEventType(61, photo.mEntity).configure(EnableFlagConsumer.INSTANCE).report();
        }
        LiveAudienceParam.Builder builder = new LiveAudienceParam.Builder();
        // The cast is unconditional, so the photo entity must be a LiveStreamFeed even when
        // isLiveStream is false.
        builder.photo = (LiveStreamFeed) photo.mEntity;
        // The live source type is mapped from the fragment's page by the live-room plugin, so
        // fragment must be non-null.
        builder.liveSourceType = ((LiveRoomController) PluginManager.get(-1492894991)).mapSource(this.fragment.getPage());
        builder.indexInAdapter = this.position;
        // The builder is turned into params field by field unless the patch supplies them; the
        // builder only sets photo, source type and index, and every other field keeps its default.
        Object apply = PatchProxy.apply(null, builder, LiveAudienceParam.Builder.class, "3");
        LiveAudienceParam param;
        if (apply != PatchProxyResult.class) {
            param = (LiveAudienceParam) apply;
        } else {
            param = new LiveAudienceParam();
            // emptyIfNull makes every string field of the params "" instead of null.
            param.mPushArrowRedPacketId = StringUtils.emptyIfNull(builder.pushArrowRedPacketId);
            param.mPhoto = builder.photo;
            long startActivityTime = builder.startActivityTime;
            // A start time of 0 means unset, so the current time is used instead; any other value
            // is kept.
            param.mStartActivityTime = startActivityTime == 0L ? System.currentTimeMillis() : startActivityTime;
            param.mPreInfo = builder.preInfo;
            param.mIndexInAdapter = builder.indexInAdapter;
            param.mLiveStreamStartPlaySourceForEnterPrompt = builder.liveStreamStartPlaySourceForEnterPrompt;
            param.mFormerH5Page = StringUtils.emptyIfNull(builder.formerH5Page);
            param.mFormerH5PageSource = StringUtils.emptyIfNull(builder.formerH5PageSource);
            param.mLiveSourceUrl = StringUtils.emptyIfNull(builder.liveSourceUrl);
            param.mInternalJumpSchema = builder.internalJumpSchema;
            param.mLiveSourceType = builder.liveSourceType;
            param.mLiveStreamContentType = builder.liveStreamContentType;
            param.mLiveStreamId = StringUtils.emptyIfNull(builder.liveStreamId);
            param.mShouldForceCreateLivePlayer = builder.shouldForceCreateLivePlayer;
            param.mServerExpTag = StringUtils.emptyIfNull(builder.serverExpTag);
            param.mRecommendReason = StringUtils.emptyIfNull(builder.recommendReason);
            param.mIsAutoPlay = builder.isAutoPlay;
            param.mNeedApiDowngrade = builder.needApiDowngrade;
            param.mLiveStartPlayEvent = builder.liveStartPlayEvent;
            param.mUserStatusRequestExtraInfo = builder.userStatusRequestExtraInfo;
            param.mIsFromShare = builder.isFromShare;
            param.mPassThruParamExtraInfo = builder.passThruParamExtraInfo;
            SearchParams searchParams = builder.searchParams;
            // The params' search params are replaced only by a non-null value, so their own
            // default survives a null.
            if (searchParams != null) {
                param.mSearchParams = searchParams;
            }
            param.mLivePrivateAuthToken = builder.livePrivateAuthToken;
            param.mLivePrivateAutoCheckParams = builder.livePrivateAutoCheckParams;
            param.mShouldAttachFragmentForLivePrivate = builder.shouldAttachFragmentForLivePrivate;
            param.mLiveDiversionReportParam = builder.liveDiversionReportParam;
            param.mLiveFlowDiversionRepostParams = builder.liveFlowDiversionRepostParams;
            param.mLiveAdNeoMerchantParam = builder.liveAdNeoMerchantParam;
            param.mLiveBusinessParams = builder.liveBusinessParams;
            param.mLiveSlideSourceModeType = builder.liveSlideSourceModeType;
        }
        ((LiveRoomController) PluginManager.get(-1492894991)).startLiveForResult(activity, param, 1025);
    }

    /**
     * The view event is reported before the detail page opens, and source is passed as both view
     * arguments of openPhotoDetail.
     */
    public final void openPhotoWithCallback(GifshowActivity activity, QPhoto photo, View source, PhotoDetailHelper.Callback callback) {
        if (PatchProxy.applyVoidFourRefsWithListener(activity, photo, source, callback, this, LiveOrPhotoOpener.class, "3")) {
            return;
        }
        LogManager.getInstance().reportEvent(LogManager.getInstance().createEvent(photo.mEntity));
        ((PhotoDetailHelper) PluginManager.get(-2112484039)).openPhotoDetail(activity, photo, source, source, callback);
        // Pairs with the listener-style patch check above, marking that the method ran to its end.
        PatchProxy.onMethodExit(LiveOrPhotoOpener.class, "3");
    }

    /**
     * fragment must be non-null and attached to a GifshowActivity, or the cast fails; a null item
     * is allowed and leaves user null.
     */
    public LiveOrPhotoOpener(BaseFeed baseFeed, BaseFragment fragment, UserItem item, ItemCallback callback, int position) {
        this.feed = baseFeed;
        this.fragment = fragment;
        this.item = item;
        if (item != null) {
            this.user = item.mUser;
        }
        this.callback = callback;
        this.position = position;
        this.activity = (GifshowActivity) fragment.getActivity();
    }
}
