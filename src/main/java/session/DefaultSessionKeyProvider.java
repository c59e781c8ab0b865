package session;

import datasource.DataSource;

import jf3.k0_2;

/**
 * Every data source gets a fresh key, so keys never distinguish sources.
 */
public final class DefaultSessionKeyProvider implements SessionKeyProvider {
    @Override
    public SessionKey getSessionKey(DataSource dataSource) {
        // Fails fast on a null data source even though it is not otherwise used.
        k0_2.p(dataSource, "dataSource");
        return new DefaultSessionKey();
    }
}
