/*
 * An EventFilter that forwards each apply call unchanged to the filter held in next, so a subclass
 * can override apply and call super.apply to continue the chain.
 */
package app.filter;

import androidx.annotation.NonNull;
import app.filter.data.FilterItem;
import app.filter.data.RequestContext;

import java.util.List;

public class DelegatingEventFilter implements EventFilter {
    @NonNull
    public EventFilter next;

    public DelegatingEventFilter(@NonNull EventFilter next) {
        this.next = next;
    }

    @Override
    public void apply(RequestContext context, List<FilterItem> filterItems) {
        next.apply(context, filterItems);
    }
}
