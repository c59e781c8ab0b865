/*
 * Filter whose accept returns false for every context, including null, since the context is never
 * read.
 */
package filter;

import request.RequestContext;

public class RejectAllFilter implements Filter {

    public RejectAllFilter() {
    }

    @Override
    public boolean accept(RequestContext context) {
        return false;
    }
}
