package session;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import datasource.DataSource;

import org.junit.Test;

public class DefaultSessionKeyProviderTest {

    @Test
    public void everySourceGetsItsOwnKeyAndANullSourceIsRefused() {
        SessionKeyProvider provider = new DefaultSessionKeyProvider();
        DataSource source = new DataSource() {
        };
        assertNotEquals(provider.getSessionKey(source), provider.getSessionKey(source));
        assertThrows(NullPointerException.class, () -> provider.getSessionKey(null));
    }
}
