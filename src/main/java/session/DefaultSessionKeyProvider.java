/*
 * Returns a new DefaultSessionKey for every non-null data source without reading it; a null source
 * throws.
 */
package session;

import datasource.DataSource;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultSessionKeyProvider implements SessionKeyProvider {
    @Override
    public SessionKey getSessionKey(DataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        return new DefaultSessionKey();
    }
}
