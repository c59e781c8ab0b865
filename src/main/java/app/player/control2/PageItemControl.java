package app.player.control2;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import ui.widget.ScrollItem;
import ui.widget.ItemView;

/**
 * Attaches and detaches page items and views and toggles their listeners; every argument is
 * annotated NonNull.
 */
public interface PageItemControl {

    void attachView(@NonNull ItemView view);

    void detachItem(@NonNull ScrollItem item);

    void setItemEnabled(@NonNull ScrollItem item, boolean enabled);

    void setAttachedState(@NonNull ItemView view, boolean attached);

    void setPageListenerEnabled(@NonNull ViewPager.OnPageChangeListener listener, boolean enabled);

    void clearPageListener(@NonNull ViewPager.OnPageChangeListener listener);

}
