/*
 * Supplies ViewPager pages for the items of a ContentSource, building one PageView per position
 * and tracking it in pageViews under its root view. instantiateItem picks the page kind from the
 * item's type, then creates, binds and registers the page. After a data change, getItemPosition
 * checks that map to decide whether a page is rebound in place or recreated, and destroyItem
 * removes the view and destroys its PageView. Each patched method first offers the call to
 * PatchProxy, and any result other than the PatchProxyResult.class sentinel is returned instead of
 * running the body.
 */
package app.emotion.tabs;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import emotiondata.ContentItem;
import emotiondata.ContentSource;
import emotiondata.TabItemGroup;

import emotionpage.PageView;
import emotionpage.PageViewEmpty;
import emotionpage.PageViewLoading;

import pagecontroller.PageController;
import pagefactory.ViewFactory;
import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentPagerAdapter extends PagerAdapter {
    /**
     * Passed unchanged to every PageView.bind call, both when a page is created and when it is
     * rebound in place.
     */
    public List<Object> extras;
    @NonNull
    public ContentSource source;
    public ViewFactory pageFactory;
    /**
     * Keyed by the exact View returned from instantiateItem; an entry lives from instantiation
     * until destroyItem removes it.
     */
    public Map<View, PageView> pageViews = new HashMap<>();
    /**
     * Cleared the first time position 0 is instantiated, so only that first page is auto-selected;
     * later recreations of position 0 stay unselected.
     */
    public boolean isFirstPage = true;

    public ContentPagerAdapter(@NonNull ContentSource source) {
        this.source = source;
    }

    @Override
    public int getCount() {
        Object proxy = PatchProxy.apply(null, this, ContentPagerAdapter.class, "6");
        if (proxy != PatchProxyResult.class) {
            return ((Number) proxy).intValue();
        }
        return this.source.getCount();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A plain identity check is enough because instantiateItem returns the page's view itself
        // as the key object.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        Object proxy = PatchProxy.applyOneRefs(object, this, ContentPagerAdapter.class, "1");
        if (proxy != PatchProxyResult.class) {
            return ((Number) proxy).intValue();
        }
        View view = (View) object;
        // Keep the existing page when it still shows the same content
        if (this.pageViews.containsKey(view)) {
            PageView pageView = this.pageViews.get(view);
            int position = pageView.getPosition();
            ContentItem oldItem = pageView.item;
            ContentItem newItem = this.source.getItem(position);
            // Rebinds and returns POSITION_UNCHANGED (-1) only when the old and new items are both
            // non-null and have equal ids, e.g. "x" and "x". A null item or an id mismatch falls
            // through to POSITION_NONE (-2), so the pager destroys and re-instantiates that page.
            if (!(oldItem == null || newItem == null || !TextUtils.equals(oldItem.getId(), newItem.getId()))) {
                pageView.bind(newItem, position, this.extras);
                return -1;
            }
        }
        return -2;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;
        if (PatchProxy.isSupport(ContentPagerAdapter.class)) {
            Object proxy = PatchProxy.applyTwoRefs(container, position, this, ContentPagerAdapter.class, "2");
            if (proxy != PatchProxyResult.class) {
                return proxy;
            }
        }
        ContentItem contentItem = this.source.getItem(position);
        PageView pageView = null;
        if (contentItem != null) {
            // Types 1 to 5 get built-in pages only when the item is a TabItemGroup. Otherwise, and
            // for any other type when pageFactory is null, pageView stays null.
            switch (contentItem.getType()) {
                case 1:
                    if (contentItem instanceof TabItemGroup) {
                        pageView = new PageViewEmpty();
                        break;
                    }
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    if (contentItem instanceof TabItemGroup) {
                        pageView = new PageViewLoading();
                        break;
                    }
                    break;
                default:
                    if (this.pageFactory != null) {
                        pageView = this.pageFactory.createPage(contentItem);
                        break;
                    }
                    break;
            }
        }
        if (pageView != null) {
            // A non-sentinel result from this hook is used as the root view; otherwise the page
            // builds its own view and controller.
            Object created = PatchProxy.applyOneRefs(container, pageView, PageView.class, "1");
            if (created != PatchProxyResult.class) {
                view = (View) created;
            } else {
                // Create the page's root view and attach its controller to it
                pageView.view = pageView.onCreateView(container);
                // onCreateView must return a view; a null aborts instantiation before anything is
                // bound, registered or added to the container.
                if (pageView.view == null) {
                    throw new IllegalArgumentException("mPageView cannot be null");
                }
                PageController controller = pageView.createController();
                pageView.controller = controller;
                if (controller != null) {
                    controller.attach(pageView.view);
                }
                view = pageView.view;
            }
            // Binding happens before registration, so a page is already bound when getItemPosition
            // first finds it.
            pageView.bind(contentItem, position, this.extras);
            this.pageViews.put(view, pageView);
            if (this.isFirstPage && position == 0) {
                pageView.setSelected(true);
                this.isFirstPage = false;
            }
        } else {
            // A plain empty View is used when there is no item or no page kind for it, so the
            // pager still gets an object. It is never put in pageViews, so getItemPosition always
            // reports it as changed.
            view = new View(container.getContext());
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (PatchProxy.isSupport(ContentPagerAdapter.class) && PatchProxy.applyVoidThreeRefs(container, position, object, this, ContentPagerAdapter.class, "3")) {
            return;
        }
        if (object instanceof View) {
            View view = (View) object;
            container.removeView(view);
            if (this.pageViews.containsKey(view)) {
                // Removing the entry before destroying it keeps the map from ever holding a
                // destroyed page.
                this.pageViews.remove(view).destroy();
            }
        }
    }
}
