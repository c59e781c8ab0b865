/*
 * Supplies the SessionKey to use for a given DataSource.
 */
package session;

import datasource.DataSource;

public interface SessionKeyProvider {
    SessionKey getSessionKey(DataSource dataSource);
}
