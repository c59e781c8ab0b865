/*
 * Both the primary and the secondary filter reject every request, and each call returns a new
 * RejectAllFilter.
 */
package filter;

import androidx.annotation.NonNull;

public class DefaultFilterProvider extends FilterBase {
    @Override
    @NonNull
    public Filter getPrimaryFilter() {
        return new RejectAllFilter();
    }

    @NonNull
    @Override
    public Filter getSecondaryFilter() {
        return new RejectAllFilter();
    }
}
