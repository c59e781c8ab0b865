package photo.callback;

import com.velbeno.gifshow.entity.QPhoto;

import photo.detail.PhotoItem;

/**
 * 照片事件的回调接口定义
 */
public interface PhotoEventCallback extends PhotoPredicate {

    /**
     * 展示时调用
     */
    void onPhotoShow(QPhoto qPhoto);

    /**
     * 条目发生操作时调用
     */
    void onItemAction(PhotoItem item);
}
