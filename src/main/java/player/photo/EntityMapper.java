/*
 * Maps an emitted QPhoto to the photo entity that FeedUtils.getPhotoEntity derives from its
 * mEntity field.
 */
package player.photo;

import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.functions.Function;

import app.feed.FeedUtils;

public final class EntityMapper implements Function {
    public static final EntityMapper INSTANCE = new EntityMapper();

    @Override // de3.Function
    public final Object apply(Object obj) {
        return FeedUtils.getPhotoEntity(((QPhoto) obj).mEntity);
    }
}
