package photodetail;

import com.kwai.feature.api.feed.detail.router.DetailCommonParam;
import com.kwai.feature.api.feed.detail.router.PhotoDetailParam;
import com.smile.gifshow.annotation.provider.v2.Accessor;

/**
 * Exposes the common sub-parameter of a PhotoDetailParam as an accessor; reads and writes go
 * straight to the field on the shared param object, so changes are seen by every holder of it.
 */
public class MapHostView extends Accessor {
    public final PhotoDetailProvider provider;
    public final PhotoDetailParam detailParam;

    public MapHostView(PhotoDetailProvider photoDetailProvider, PhotoDetailParam detailParam) {
        this.provider = photoDetailProvider;
        this.detailParam = detailParam;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.detailParam.mDetailCommonParam;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public void set(Object obj) {
        // A non-DetailCommonParam argument throws ClassCastException; null is accepted and clears
        // the field.
        DetailCommonParam detailCommonParam = (DetailCommonParam) obj;
        this.detailParam.mDetailCommonParam = detailCommonParam;
    }
}
