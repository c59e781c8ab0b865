/*
 * Contract a container fragment offers to player code. It covers state checks for scrolling,
 * attachment and resume, and a lifecycle event stream. It also has paired add and remove calls for
 * page change, page, tab and scroll listeners, and a refresh toggle.
 */
package app.player.control2;

import io.reactivex.Observable;

import androidx.viewpager.widget.ViewPager;

import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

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


    Observable<FragmentEvent> lifecycle();

    /**
     * Returns a Disposable handle for the subscription; callers keep it to end the observation.
     */
    Disposable observeLifecycle(Consumer<ResultEvent> consumer);

    /**
     * Each add method has a matching remove taking the same listener type.
     */
    void addOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void removeOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void addPageListener(PageListener listener);

    void removePageListener(PageListener listener);

    void addTabListener(TabListener listener);

    void removeTabListener(TabListener listener);

    void addScrollListener(ScrollListener listener);

    void removeScrollListener(ScrollListener listener);

    void setRefreshing(boolean refreshing);

}
