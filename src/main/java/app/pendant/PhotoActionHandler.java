/*
 * Plugin contract that receives photo changes and selections, page setting and selection by index,
 * and refresh and load-more signals.
 */
package app.pendant;

import com.velbeno.gifshow.entity.QPhoto;

import plugin.Plugin;

public interface PhotoActionHandler extends Plugin {

    void onPhotoChanged(QPhoto qPhoto);

    void setPage(int i);

    void onRefresh();

    void onPageSelected(int i);

    void onPhotoSelected(QPhoto qPhoto);

    void onLoadMore();
}
