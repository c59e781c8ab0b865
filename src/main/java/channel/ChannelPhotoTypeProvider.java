package channel;

import app.feed.PhotoTypes;

import com.kuaishou.android.model.feed.PhotoType;
import com.kuaishou.android.model.mix.CommonMeta;

/** Registers the photo type of {@link ChannelFeed} items: the type code of their common meta, CHANNEL_RANK_FEED without one. */
public final class ChannelPhotoTypeProvider {
    private ChannelPhotoTypeProvider() {
    }

    public static void register() {
        PhotoTypes.registerPhotoTypeProvider(ChannelFeed.class, feed -> {
            CommonMeta meta = feed.getModel(CommonMeta.class);
            PhotoType type = meta == null ? PhotoType.UNKNOWN : PhotoType.fromInt(meta.mType);
            return type == PhotoType.UNKNOWN ? PhotoType.CHANNEL_RANK_FEED : type;
        });
    }
}
