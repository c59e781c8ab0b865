/*
 * Reads and writes the mPreInfo field of a shared LivePlaybackParam through Accessor get and set.
 * A value written through set is seen by every holder of the same param object, including
 * PlaybackParamAccessor.
 */
package live.playback;

import com.kwai.feature.api.live.service.basic.model.LivePlaybackParam;
import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.gifshow.entity.QPreInfo;

public class PreInfoAccessor extends Accessor {
    public final PlaybackProvider provider;
    public final LivePlaybackParam playbackParam;

    public PreInfoAccessor(PlaybackProvider provider, LivePlaybackParam preInfoParam) {
        this.provider = provider;
        this.playbackParam = preInfoParam;
    }

    @Override
    public QPreInfo get() {
        return playbackParam.mPreInfo;
    }

    @Override
    public void set(Object value) {
        // The value must be a QPreInfo or null, or the cast throws ClassCastException.
        playbackParam.mPreInfo = (QPreInfo) value;
    }
}
