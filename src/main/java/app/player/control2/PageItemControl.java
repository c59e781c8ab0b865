package app.player.control2;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import pageitems.PageItem;
import itemviews.ItemView;

/**
 * Attaches and detaches page items and views and toggles their listeners; every argument is
 * annotated NonNull.
 */
public interface PageItemControl {

    void attachView(@NonNull ItemView view);

    void detachItem(@NonNull PageItem item);

    void setItemEnabled(@NonNull PageItem item, boolean enabled);

    void setAttachedState(@NonNull ItemView view, boolean attached);

    void setPageListenerEnabled(@NonNull ViewPager.j_2 listener, boolean enabled);

    void clearPageListener(@NonNull ViewPager.j_2 listener);

}
