package live;

import app.feed.PhotoTypes;

import com.kuaishou.android.model.feed.PhotoType;
import com.kuaishou.android.model.mix.CommonMeta;

/** Registers the photo type of {@link LiveReplayFeed} items: the type code of their common meta, LIVE_PLAYBACK without one. */
public final class LivePhotoTypeProvider {
    private LivePhotoTypeProvider() {
    }

    public static void register() {
        PhotoTypes.registerPhotoTypeProvider(LiveReplayFeed.class, feed -> {
            CommonMeta meta = feed.getModel(CommonMeta.class);
            PhotoType type = meta == null ? PhotoType.UNKNOWN : PhotoType.fromInt(meta.mType);
            return type == PhotoType.UNKNOWN ? PhotoType.LIVE_PLAYBACK : type;
        });
    }
}
