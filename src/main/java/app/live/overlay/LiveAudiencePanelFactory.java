/*
 * Declares a plugin that builds an audience view inside a given fragment, root and container. The
 * view is wired to a player controller, audience parameters, an autoplay helper and a config, and
 * it reports back through two callbacks. The plugin also answers whether a stream model is
 * supported and whether the feature is enabled, gives a panel type code, and creates touch
 * listeners for a host and feed.
 */
package app.live.overlay;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kuaishou.android.live.model.LiveStreamModel;
import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kwai.feature.api.live.base.model.LiveAudienceParam;
import com.velbeno.gifshow.autoplay.live.AutoplayHelper;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import audience.LiveAudienceConfig;
import functions.ValueCallback;
import playback.LivePlayerControl;
import plugin.Plugin;
import live.touch.LiveTouchListener;
import kotlin.Unit;

public interface LiveAudiencePanelFactory extends Plugin {
    /**
     * onSuccess carries a Boolean result, while onDismiss carries kotlin Unit, which signals only
     * that the dismissal happened and has no value.
     */
    audience.LiveAudienceView createAudienceView(
        BaseFragment fragment,
        ViewGroup root,
        FrameLayout container,
        LivePlayerControl controller,
        LiveAudienceParam audienceParam,
        AutoplayHelper autoplayHelper,
        LiveAudienceConfig config,
        ValueCallback<Boolean> onSuccess,
        ValueCallback<Unit> onDismiss
    );
    boolean isSupported(LiveStreamModel liveStreamModel);
    boolean isEnabled();
    int getPanelType();
    LiveTouchListener createTouchListener(Object host, LiveStreamFeed feed);
}
