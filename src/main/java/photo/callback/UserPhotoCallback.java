/*
 * User-related photo callbacks, with matches deciding which items apply. They report a user click
 * together with its fragment, and a photo status change with an isCancel flag.
 */
package photo.callback;

import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import photo.detail.PhotoItem;

/**
 * 和用户相关的回调接口定义
 */
public interface UserPhotoCallback extends PhotoPredicate {

    void onUserClick(PhotoItem item, User user, BaseFragment fragment);

    void onPhotoStatusChange(QPhoto photo, boolean isCancel);

}
