/*
 * Callbacks for live-goods items: they report a shown item and look up its goods info by stream
 * id, with matches deciding which items apply.
 */
package photo.callback;

import com.kuaishou.android.model.ads.PhotoAdvertisement;

import photo.detail.PhotoItem;

/**
 * 直播商品相关的回调
 */
public interface LiveGoodsProvider extends PhotoPredicate {
    void onLiveGoodsShow(PhotoItem item);

    PhotoAdvertisement.LiveGoodsInfo getLiveGoodsInfo(PhotoItem item, String streamId);
}
