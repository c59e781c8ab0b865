/*
 * Accessor over the photoId field of the wrapped EmotionDetail, registered under photo_id. set
 * casts its argument to String, so other types throw ClassCastException.
 */
package emotion.comment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class PhotoIdAccessor extends Accessor {
    public final EmotionProvider provider;
    public final EmotionDetail detail;

    @Override
    public Object get() {
        return this.detail.photoId;
    }

    @Override
    public void set(Object obj) {
        this.detail.photoId = (String) obj;
    }

    public PhotoIdAccessor(EmotionProvider provider, EmotionDetail detail) {
        this.provider = provider;
        this.detail = detail;
    }
}
