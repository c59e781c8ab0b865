/*
 * HostFragmentProvider whose apply returns true for any object; the shared INSTANCE is the filter
 * GrootListDataSource uses when given none.
 */
package data.source;

import predicate.HostFragmentProvider;

public final class AcceptAllFilter implements HostFragmentProvider {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

    @Override
    public final boolean apply(Object it2) {
        return true;
    }
}
