/*
 * Static helpers that apply a ListExposedConfig's filter and interceptor lists to one item or
 * view. Each loop stops at the first entry that rejects, so later predicates or interceptors are
 * not called. An empty list rejects nothing.
 */
package list.exposed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemInterceptor;

import androidx.annotation.NonNull;

import function.Predicate;

public final class ExposedFilters {
    // True when any item filter rejects the item.
    public static boolean isItemRejected(@NonNull ExposedChecker checker, Object item, ListExposedConfig config) {
        // Entries are cast to Predicate one at a time. For example, with filters [a, b], if a
        // passes and b fails, the method returns true and any filter after b is skipped.
        for (Object test : config.itemFilters) {
            if (!((Predicate) test).test(item)) {
                return true;
            }
        }
        return false;
    }

    // True when any view filter rejects the view.
    public static boolean isViewRejected(@NonNull ExposedChecker checker, View view, ListExposedConfig config) {
        for (Object test : config.viewFilters) {
            if (!((Predicate) test).test(view)) {
                return true;
            }
        }
        return false;
    }

    // True only when every interceptor accepts the item view.
    public static boolean passesInterceptors(@NonNull ExposedChecker checker, View view, RecyclerView.ViewHolder viewHolder, RecyclerView recyclerView, int i, ListExposedConfig config, ExposedItem exposedItem) {
        // The sense is inverted compared with the two filter helpers: here true means accepted.
        // One interceptor returning false from onInterceptClick rejects the view, and the
        // interceptors after it are not asked.
        for (Object onInterceptClick : config.interceptors) {
            if (!((ItemInterceptor) onInterceptClick).onInterceptClick(view, viewHolder, i, recyclerView, exposedItem)) {
                String tag = exposedItem.tag;
                return false;
            }
        }
        return true;
    }
}
