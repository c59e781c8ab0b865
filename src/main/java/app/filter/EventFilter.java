/*
 * One step that handles a request context together with a list of filter items.
 */
package app.filter;

import app.filter.data.FilterItem;
import app.filter.data.RequestContext;

import java.util.List;

/**
 * 责任链模式
 */
public interface EventFilter {
    void apply(RequestContext context, List<FilterItem> filterItems);
}
