/*
 * Handles live-stream play logging for one auto-played feed item. startTracking must run first: it
 * stores the fragment, page, feed, session id and auto-play params, and builds a
 * PlayerLiveLogReporter from LiveLogParams. reportPlayState and reportPlayEnd then use that
 * reporter. They throw an uninitialized-property exception when it, or mAutoPlayParam, was never
 * set. reportPlayEnd also passes the time elapsed since mPlayFirstStartTime to an optional
 * DurationListener, and it clears pageSessionId.
 */
package app.autoplay.stats;

import autoplay.DialogCallback;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kuaishou.live.playeradapter.statistics.PlayerLiveLogReporter;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.video.waynelive.LivePlayerController;
import com.velbeno.gifshow.autoplay.live.LiveAutoPlayParam;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import livelog.LiveLogParams;
import livelog.LiveLogReporter;
import livelog.LiveLogUtils;

import search.SearchParams;

public final class LiveAutoPlayTracker {

    public static final Companion Companion = new Companion(null);
    public String pageSessionId;
    public BaseFragment fragment;
    public DialogCallback pageSession;
    public LiveStreamFeed feed;
    public LiveAutoPlayParam mAutoPlayParam;
    /**
     * Epoch milliseconds. A value of 0 means no start was recorded, and reportPlayEnd then skips
     * the duration callback.
     */
    public long mPlayFirstStartTime;
    /**
     * Assigned only in startTracking. Until then, every report method throws through Intrinsics.
     */
    public LiveLogReporter liveLogReporter;

    /**
     * Optional. When it is null, the measured play duration is computed but not delivered.
     */
    public DurationListener durationListener;

    public interface DurationListener {
        void onDurationReported(long durationMs);
    }

    public String sourceTag;
    public String sourceName;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public final void reportPlayEnd(long time) {
        // The hook is called only when PatchProxy.isSupport is true for this class. A true result
        // skips the body.
        if (PatchProxy.isSupport(LiveAutoPlayTracker.class) && PatchProxy.applyVoidOneRefs(Long.valueOf(time), this, LiveAutoPlayTracker.class, "8")) {
            return;
        }
        LiveLogReporter reporter = this.liveLogReporter;
        // fails when the reporter was never set up
        if (reporter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liveLogReporter");
        }
        // The play and QoS loggers both get the caller's end time first. The QoS flush near the
        // end comes after the leave and stop reports.
        reporter.getPlayLogger().onPlayEnd(time);
        LiveLogReporter reporter2 = this.liveLogReporter;
        if (reporter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liveLogReporter");
        }
        reporter2.getQosLogger().onPlayEnd(time);

        // Example: a start of 1,000 and a current time of 4,500 give the listener 3,500 ms.
        if (mPlayFirstStartTime != 0) {
            long playDuration = System.currentTimeMillis() - mPlayFirstStartTime;
            DurationListener listener = durationListener;
            if (listener != null) {
                listener.onDurationReported(playDuration);
            }
        }

        LiveAutoPlayParam param = this.mAutoPlayParam;
        if (param == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAutoPlayParam");
        }
        // A set skipLeaveReport suppresses reportLeave for this end.
        if (!param.skipLeaveReport) {
            LiveLogReporter reporter3 = this.liveLogReporter;
            if (reporter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("liveLogReporter");
            }
            reporter3.reportLeave();
        }
        LiveAutoPlayParam param2 = this.mAutoPlayParam;
        if (param2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAutoPlayParam");
        }
        // During continuous play no stop report is sent. reportStop(false) is sent only otherwise.
        if (!param2.isContinuousPlay) {
            LiveLogReporter reporter4 = this.liveLogReporter;
            if (reporter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("liveLogReporter");
            }
            reporter4.reportStop(false);
        }
        LiveLogReporter reporter5 = this.liveLogReporter;
        if (reporter5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liveLogReporter");
        }
        reporter5.getQosLogger().flush();
        // pageSessionId stays null after this until startTracking sets it again.
        this.pageSessionId = null;
    }

    /**
     * Passes the state value unchanged to the reporter. startTracking must have run, or this
     * throws.
     */
    public final void reportPlayState(int state) {
        if (PatchProxy.isSupport(LiveAutoPlayTracker.class) && PatchProxy.applyVoidOneRefs(Integer.valueOf(state), this, LiveAutoPlayTracker.class, "7")) {
            return;
        }
        LiveLogReporter reporter = this.liveLogReporter;
        if (reporter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liveLogReporter");
        }
        reporter.setPlayState(state);
    }

    /**
     * feed, playerController, pageSessionId and autoPlayParam are checked with Intrinsics and
     * throw on null. baseFragment and page may be null.
     */
    public final void startTracking(BaseFragment baseFragment, DialogCallback page, LiveStreamFeed liveStreamFeed, LivePlayerController livePlayerController, String pageSessionId, int position, int pageType, LiveAutoPlayParam autoPlayParam) {
        if (PatchProxy.isSupport(LiveAutoPlayTracker.class) && PatchProxy.applyVoid(new Object[]{baseFragment, page, liveStreamFeed, livePlayerController, pageSessionId, Integer.valueOf(position), Integer.valueOf(pageType), autoPlayParam}, this, LiveAutoPlayTracker.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(liveStreamFeed, "feed");
        Intrinsics.checkNotNullParameter(livePlayerController, "playerController");
        Intrinsics.checkNotNullParameter(pageSessionId, "pageSessionId");
        Intrinsics.checkNotNullParameter(autoPlayParam, "autoPlayParam");
        this.fragment = baseFragment;
        this.pageSession = page;
        this.feed = liveStreamFeed;
        this.pageSessionId = pageSessionId;
        this.mAutoPlayParam = autoPlayParam;

        LiveLogParams.Builder builder = new LiveLogParams.Builder();
        builder.setLogType(1);
        builder.setPageSessionId(pageSessionId);
        builder.setLiveSource(autoPlayParam.liveSource);
        builder.setBizType(autoPlayParam.bizType);

        // Search params come from the feed's "SEARCH_PARAMS" extra. The cast throws
        // ClassCastException if that extra holds another type.
        builder.setSearchParams((SearchParams) liveStreamFeed.getExtra("SEARCH_PARAMS"));
        builder.setAutoPlay(true);
        builder.setPosition(position);
        builder.setPageType(pageType);
        builder.setFeed(liveStreamFeed);
        builder.setExtraParams(autoPlayParam.extraParams);

        // A feed without a user gives following = false and an empty author id. With a user,
        // following is whatever isFollowingOrFollowRequesting returns.
        boolean hasUser = true;
        User user = liveStreamFeed.mUser;
        builder.setFollowing(user != null && user.isFollowingOrFollowRequesting());

        User user2 = liveStreamFeed.mUser;
        if (user2 == null) {
            hasUser = false;
        }
        builder.setAuthorId(hasUser ? user2.mId : "");
        builder.setContinuousPlay(autoPlayParam.isContinuousPlay);

        LiveLogParams params = builder.build();
        // Each call replaces any earlier reporter. Later report calls go to this one, which is
        // bound to the given player controller and to feed info built from the feed.
        this.liveLogReporter = new PlayerLiveLogReporter(livePlayerController, params, LiveLogUtils.createFeedInfo(liveStreamFeed));
    }
}
