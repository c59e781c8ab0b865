/*
 * Accessor that reads and writes the mDetailDanmakuParam field of the PhotoDetailParam it was
 * built with. set casts first, so an argument of another type throws ClassCastException before the
 * field changes.
 */
package photodetail;

import com.kwai.feature.api.feed.detail.router.DetailDanmakuParam;
import com.kwai.feature.api.feed.detail.router.PhotoDetailParam;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class DanmakuParamAccessor extends Accessor {
    public final PhotoDetailProvider provider;
    /**
     * Writes through set show up for every holder of this same PhotoDetailParam.
     */
    public final PhotoDetailParam detailParam;

    public DanmakuParamAccessor(PhotoDetailProvider photoDetailProvider, PhotoDetailParam detailParam) {
        this.provider = photoDetailProvider;
        this.detailParam = detailParam;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.detailParam.mDetailDanmakuParam;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public void set(Object obj) {
        DetailDanmakuParam detailDanmakuParam = (DetailDanmakuParam) obj;
        this.detailParam.mDetailDanmakuParam = detailDanmakuParam;
    }
}
