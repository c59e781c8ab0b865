package app.corona;

import com.kuaishou.android.model.mix.FusionPlayInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picks the source type of a photo's first fusion play entry.
 */
public final class PhotoSourceTypeResolver {

    public static final PhotoSourceTypeResolver instance = new PhotoSourceTypeResolver();

    public final String resolveSourceType(QPhoto photo) {
        Object result = PatchProxy.applyOneRefs(photo, this, PhotoSourceTypeResolver.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        Intrinsics.checkNotNullParameter(photo, "mPhoto");
        com.kuaishou.android.model.mix.FusionInfo fusionInfo;
        List<FusionPlayInfo> mPlays;
        FusionPlayInfo fusionPlayInfo;
        String mSourceType;
        if ((fusionInfo = photo.getFusionInfo()) != null) {
            if ((mPlays = fusionInfo.mPlays) != null) {
                // Only the first play is considered; an empty list throws here instead of falling
                // back.
                if ((fusionPlayInfo = mPlays.get(0)) != null) {
                    if ((mSourceType = fusionPlayInfo.mSourceType) != null) {
                        return mSourceType;
                    }
                }
            }
        }

        // Default when any level of the fusion data is missing.
        return "mp4";
    }

}
