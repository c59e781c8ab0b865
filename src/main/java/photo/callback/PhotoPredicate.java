/*
 * Test a callback uses to decide whether it handles a PhotoItem.
 */
package photo.callback;

import photo.detail.PhotoItem;

/**
 * 判断回调是否处理该条目
 */
public interface PhotoPredicate {
    boolean matches(PhotoItem photoItem);
}
