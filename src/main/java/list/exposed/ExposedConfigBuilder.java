/*
 * Mutable holder of the settings a ListExposedConfig is built from. Callers assign the public
 * fields directly. The config constructor copies the four lists into new lists and takes config,
 * filter, viewFilter and policy as they are.
 */
package list.exposed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemInterceptor;
import app.ui.ItemSelectListener;
import app.ui.ItemViewProvider;
import app.ui.ViewClickListener;

import com.kwai.component.list.exposed.behavior.ItemExposedBehavior;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.List;

import function.Predicate;

public final class ExposedConfigBuilder<T> {
    public ItemViewProvider<T> config;
    public ItemSelectListener<T> filter;
    /**
     * Must be non-null when the config is built, because its constructor calls addAll on this list
     * and on the other three lists.
     */
    public List<ItemInterceptor> handlers;
    public List<Predicate<T>> itemFilters;
    public List<ItemExposedBehavior> behaviors;
    public List<Predicate<View>> viewFilters;
    public BaseFragment fragment;
    public RecyclerView recyclerView;
    public ExposedChecker<T> checker;
    public Predicate<View> viewFilter;
    public ViewClickListener policy;
}
