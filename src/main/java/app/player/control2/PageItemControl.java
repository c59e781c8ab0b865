package app.player.control2;

import androidx.viewpager.widget.ViewPager;

import d0.a_2;

import pageitems.PageItem;
import itemviews.ItemView;

/**
 * Attaches and detaches page items and views and toggles their listeners; every argument is
 * annotated a_2.
 */
public interface PageItemControl {

    void attachView(@a_2 ItemView view);

    void detachItem(@a_2 PageItem item);

    void setItemEnabled(@a_2 PageItem item, boolean enabled);

    void setAttachedState(@a_2 ItemView view, boolean attached);

    void setPageListenerEnabled(@a_2 ViewPager.j_2 listener, boolean enabled);

    void clearPageListener(@a_2 ViewPager.j_2 listener);

}
