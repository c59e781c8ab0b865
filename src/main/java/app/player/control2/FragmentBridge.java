package app.player.control2;

import ae3.t_2;

import androidx.viewpager.widget.ViewPager;

import com.trello.rxlifecycle3.android.FragmentEvent;

import de3.g_2;

import be3.b_2;

import playerevents.PageListener;
import playerevents.ScrollListener;
import playerevents.TabListener;

import events.ResultEvent;

/**
 * Define common methods of a container fragment.
 */
public interface FragmentBridge {

    boolean isScrollable();

    boolean isAttached();

    boolean isResumed();


    t_2<FragmentEvent> lifecycle();

    /**
     * Returns a b_2 handle for the subscription; callers keep it to end the observation.
     */
    b_2 observeLifecycle(g_2<ResultEvent> consumer);

    /**
     * Listeners added here must be removed through the matching remove method.
     */
    void addOnPageChangeListener(ViewPager.j_2 listener);

    void removeOnPageChangeListener(ViewPager.j_2 listener);

    void addPageListener(PageListener listener);

    void removePageListener(PageListener listener);

    void addTabListener(TabListener listener);

    void removeTabListener(TabListener listener);

    void addScrollListener(ScrollListener listener);

    void removeScrollListener(ScrollListener listener);

    void setRefreshing(boolean refreshing);

}
