/*
 * Accessor over the mPhoto field of a wrapped PhotoDetailParam. get returns the current QPhoto,
 * and set replaces it after a cast, so a non-QPhoto argument throws ClassCastException and leaves
 * the field unchanged.
 */
package photodetail;

import com.kwai.feature.api.feed.detail.router.PhotoDetailParam;
import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.gifshow.entity.QPhoto;

public class PhotoAccessor extends Accessor {
    public final PhotoDetailProvider provider;
    public final PhotoDetailParam detailParam;

    public PhotoAccessor(PhotoDetailProvider photoDetailProvider, PhotoDetailParam detailParam) {
        this.provider = photoDetailProvider;
        this.detailParam = detailParam;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.detailParam.mPhoto;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public void set(Object obj) {
        QPhoto qPhoto = (QPhoto) obj;
        // Null passes the cast and clears the field.
        this.detailParam.mPhoto = qPhoto;
    }
}
