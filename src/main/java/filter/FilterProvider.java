/*
 * Supplies a primary filter and a secondary filter, both declared non-null.
 */
package filter;

import androidx.annotation.NonNull;

public interface FilterProvider {
    @NonNull Filter getPrimaryFilter();

    @NonNull Filter getSecondaryFilter();
}
