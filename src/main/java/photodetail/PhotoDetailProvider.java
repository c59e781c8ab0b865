/*
 * Registers type-keyed accessors for a PhotoDetailParam into an AccessorMap: the common param, the
 * danmaku param, the photo, and the param itself. For each nested object that is non-null, it also
 * asks that object's own binder to add accessors, so lookups can reach inside it. createAccessors
 * and init delegate to ServiceBinderHelper.
 */
package photodetail;

import com.kwai.feature.api.feed.detail.router.DetailCommonParam;
import com.kwai.feature.api.feed.detail.router.DetailDanmakuParam;
import com.kwai.feature.api.feed.detail.router.PhotoDetailParam;
import com.smile.gifshow.annotation.provider.v2.AccessorMap;
import com.smile.gifshow.annotation.provider.v2.Accessors;
import com.velbeno.gifshow.entity.QPhoto;

import provider.ServiceBinder;
import provider.ServiceBinderHelper;

public final class PhotoDetailProvider implements ServiceBinder {
    @Override // provider.ServiceBinder
    public AccessorMap createAccessors(Object obj) {
        return ServiceBinderHelper.createAccessors(this, obj);
    }

    @Override // provider.ServiceBinder
    public ServiceBinder init() {
        return ServiceBinderHelper.init(this);
    }

    @Override // provider.ServiceBinder
    public void addAccessors(AccessorMap accessorMap, Object obj) {
        // The argument must be a PhotoDetailParam; anything else throws ClassCastException.
        PhotoDetailParam detailParam = (PhotoDetailParam) obj;
        accessorMap.put(DetailCommonParam.class, new MapHostView(this, detailParam));
        // Each type is registered even when its field is null, but the nested binder runs only for
        // a non-null value, because getBinder is given the instance.
        if (detailParam.mDetailCommonParam != null) {
            Accessors.getInstance().getBinder(detailParam.mDetailCommonParam).addAccessors(accessorMap, detailParam.mDetailCommonParam);
        }
        accessorMap.put(DetailDanmakuParam.class, new DanmakuParamAccessor(this, detailParam));
        if (detailParam.mDetailDanmakuParam != null) {
            Accessors.getInstance().getBinder(detailParam.mDetailDanmakuParam).addAccessors(accessorMap, detailParam.mDetailDanmakuParam);
        }
        accessorMap.put(QPhoto.class, new PhotoAccessor(this, detailParam));
        if (detailParam.mPhoto != null) {
            Accessors.getInstance().getBinder(detailParam.mPhoto).addAccessors(accessorMap, detailParam.mPhoto);
        }
        // An IllegalArgumentException from this put is swallowed, so the earlier registrations
        // stand.
        try {
            accessorMap.put(PhotoDetailParam.class, new DetailParamAccessor(this, detailParam));
        } catch (IllegalArgumentException e) {
        }
    }
}
