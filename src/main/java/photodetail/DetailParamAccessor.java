/*
 * Accessor whose get returns the wrapped PhotoDetailParam itself rather than one of its fields. It
 * defines no set of its own.
 */
package photodetail;

import com.kwai.feature.api.feed.detail.router.PhotoDetailParam;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class DetailParamAccessor extends Accessor {
    public final PhotoDetailProvider provider;
    public final PhotoDetailParam detailParam;

    public DetailParamAccessor(PhotoDetailProvider photoDetailProvider, PhotoDetailParam detailParam) {
        this.provider = photoDetailProvider;
        this.detailParam = detailParam;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.detailParam;
    }
}
