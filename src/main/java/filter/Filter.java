/*
 * Single-method predicate that decides whether a request context is accepted.
 */
package filter;

import request.RequestContext;

public interface Filter {
    boolean accept(RequestContext context);
}
