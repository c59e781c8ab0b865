/*
 * Settings object built once from an ExposedConfigBuilder and then read by ExposedFilters and the
 * checker. The four builder lists are copied into fresh ArrayLists, so later changes to the
 * builder's lists do not reach the config. The view provider, select listener, view filter and
 * click listener are kept as shared references.
 */
package list.exposed;

import android.view.View;

import app.ui.ItemInterceptor;
import app.ui.ItemSelectListener;
import app.ui.ItemViewProvider;
import app.ui.ViewClickListener;

import com.kwai.component.list.exposed.behavior.ItemExposedBehavior;

import java.util.ArrayList;
import java.util.List;

import function.Predicate;

public class ListExposedConfig<T> {
    public final ItemViewProvider<T> viewProvider;
    public final List<ItemInterceptor> interceptors;
    public final List<Predicate<View>> viewFilters;
    public final List<Predicate<T>> itemFilters;
    public final List<ItemExposedBehavior> behaviors;
    /**
     * items and views start empty, and this constructor never fills them.
     */
    public final List<Object> items;
    public final List<View> views;
    public final ItemSelectListener<T> selectListener;
    public final Predicate<View> viewFilter;
    public final ViewClickListener clickListener;

    public ListExposedConfig(ExposedConfigBuilder<T> builder) {
        this.behaviors = new ArrayList<>();
        this.items = new ArrayList<>();
        this.views = new ArrayList<>();
        this.viewProvider = builder.config;
        this.interceptors = new ArrayList<>();
        // addAll throws NullPointerException when the builder's list is null. The same holds for
        // the itemFilters, behaviors and viewFilters copies below.
        this.interceptors.addAll(builder.handlers);
        this.itemFilters = new ArrayList<>();
        this.itemFilters.addAll(builder.itemFilters);
        this.behaviors.addAll(builder.behaviors);
        this.viewFilters = new ArrayList<>();
        this.viewFilters.addAll(builder.viewFilters);
        this.selectListener = builder.filter;
        this.viewFilter = builder.viewFilter;
        this.clickListener = builder.policy;
    }
}
