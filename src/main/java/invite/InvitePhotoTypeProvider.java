package invite;

import app.feed.PhotoTypes;

import com.kuaishou.android.model.feed.PhotoType;
import com.kuaishou.android.model.mix.CommonMeta;

/** Registers the photo type of {@link InterestFeed} items: the type code of their common meta, INTEREST_MANAGEMENT_FEED without one. */
public final class InvitePhotoTypeProvider {
    private InvitePhotoTypeProvider() {
    }

    public static void register() {
        PhotoTypes.registerPhotoTypeProvider(InterestFeed.class, feed -> {
            CommonMeta meta = feed.getModel(CommonMeta.class);
            PhotoType type = meta == null ? PhotoType.UNKNOWN : PhotoType.fromInt(meta.mType);
            return type == PhotoType.UNKNOWN ? PhotoType.INTEREST_MANAGEMENT_FEED : type;
        });
    }
}
