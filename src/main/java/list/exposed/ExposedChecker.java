/*
 * Contract for judging list-item exposure. checkExposed takes a whole RecyclerView, while
 * isExposed, isItemValid and isViewValid judge one view holder, data item or view against the
 * shared ListExposedConfig.
 */
package list.exposed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public interface ExposedChecker<T> {
    boolean isExposed(@NonNull View view, RecyclerView.ViewHolder viewHolder, RecyclerView recyclerView, int i, ListExposedConfig<T> config, ExposedItem exposedItem);

    boolean isItemValid(@NonNull T item, ListExposedConfig<T> config);

    boolean isViewValid(@NonNull View view, ListExposedConfig<T> config);

    void checkExposed(@NonNull RecyclerView recyclerView, @NonNull ListExposedConfig<T> config, ExposedItem exposedItem);
}
