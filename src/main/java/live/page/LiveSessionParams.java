/*
 * Carries the state of one live session, copied field by field from a Builder whose public fields
 * callers set directly. After construction, activity, fragment and bizParam are final. The other
 * fields stay public and writable, so visibility, enabled, started and muted flags, and the player
 * objects, can change afterwards. The constructor does no checks: the @NonNull marks on
 * liveSession and bizParam are annotations only, and whatever the builder holds, null included, is
 * copied.
 */
package live.page;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.live.jalratra.LiveSlideListener;

import callback.LiveCallback;

import com.kuaishou.android.live.model.QLivePlayConfig;
import com.kuaishou.android.model.feed.LiveStreamFeedWrapper;
import com.kwai.feature.api.live.base.model.LiveAudienceParam;
import com.kwai.feature.api.live.service.basic.bizrelation.LiveBizParam;
import com.kwai.video.waynelive.LivePlayerController;
import com.velbeno.gifshow.activity.GifshowActivity;

import event.LiveEventListener;

public class LiveSessionParams {
    @NonNull
    public LiveSlideListener liveSession;
    public boolean visible;
    public boolean enabled;
    public LiveCallback callback;
    public LiveStreamFeedWrapper feed;
    @NonNull
    public final LiveBizParam bizParam;
    public final GifshowActivity activity;
    public final Fragment fragment;
    public LiveEventListener eventListener;
    public boolean started;
    public boolean muted;

    public LiveAudienceParam audienceParam;
    public QLivePlayConfig playConfig;
    public LivePlayerController playerController;

    /**
     * The builder is read only here, so later edits to it do not reach this object, though the
     * referenced objects such as the feed or player controller are shared with it.
     */
    public LiveSessionParams(@NonNull Builder builder) {
        this.activity = builder.activity;
        this.fragment = builder.fragment;
        this.enabled = builder.enabled;
        this.visible = builder.visible;
        this.callback = builder.callback;
        this.feed = builder.feed;
        this.audienceParam = builder.audienceParam;
        this.playConfig = builder.playConfig;
        this.eventListener = builder.eventListener;
        this.playerController = builder.playerController;
        this.started = builder.started;
        this.muted = builder.muted;
        this.liveSession = builder.liveSession;
        this.bizParam = builder.bizParam;
    }

    /**
     * Builder has no methods or defaults of its own: booleans start false and references null
     * until a caller assigns them.
     */
    public static class Builder {
        public GifshowActivity activity;
        public Fragment fragment;
        public boolean enabled;
        public boolean visible;
        public LiveCallback callback;
        public LiveStreamFeedWrapper feed;
        public LiveBizParam bizParam;
        public LiveSlideListener liveSession;
        public LiveAudienceParam audienceParam;
        public QLivePlayConfig playConfig;
        public LiveEventListener eventListener;
        public LivePlayerController playerController;
        public boolean started;
        public boolean muted;
    }
}
