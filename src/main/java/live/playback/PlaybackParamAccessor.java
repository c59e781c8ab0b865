/*
 * Hands out the LivePlaybackParam given at construction through the Accessor get call.
 * PlaybackProvider registers it so the whole param object can be read.
 */
package live.playback;

import com.kwai.feature.api.live.service.basic.model.LivePlaybackParam;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class PlaybackParamAccessor extends Accessor {
    public final PlaybackProvider provider;
    public final LivePlaybackParam playbackParam;

    public PlaybackParamAccessor(PlaybackProvider provider, LivePlaybackParam preInfoParam) {
        this.provider = provider;
        this.playbackParam = preInfoParam;
    }

    @Override
    public LivePlaybackParam get() {
        return playbackParam;
    }
}
