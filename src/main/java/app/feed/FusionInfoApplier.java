/*
 * Holds a FusionInfo and, when applied to a VideoMeta, passes both to FeedUtils.applyFusionInfo.
 */
package app.feed;

import com.kuaishou.android.model.mix.FusionInfo;
import com.kuaishou.android.model.mix.VideoMeta;

import app.util.BiValueHolder;

public final class FusionInfoApplier implements BiValueHolder {
    public final FusionInfo fusionInfo;

    public FusionInfoApplier(FusionInfo fusionInfo) {
        this.fusionInfo = fusionInfo;
    }

    @Override
    public final Object apply(Object o) {
        FusionInfo fusionInfo = this.fusionInfo;
        // The argument must be a VideoMeta or the cast throws, and the held FusionInfo is
        // returned, not the argument.
        FeedUtils.applyFusionInfo(fusionInfo, (VideoMeta) o);
        return fusionInfo;
    }
}
