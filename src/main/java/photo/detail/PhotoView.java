/*
 * View that binds a PhotoItem, sets a title and a click listener, shows search and reports whether
 * it is attached.
 */
package photo.detail;

import android.view.View;

public interface PhotoView {
    boolean isAttached();

    void bindPhoto(PhotoItem item);

    void setTitle(String title);

    void setClickListener(View.OnClickListener listener);

    void showSearch(SearchParam searchParam);
}
