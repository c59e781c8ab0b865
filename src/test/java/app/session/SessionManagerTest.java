/*
 * Checks that the app start leaves an initialized session whose default id is a canonical UUID,
 * the same one the static getter returns.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

  @Test
  public void theAppStartStartsTheSessionUnderTheProcessId() {
    String id = SessionManager.INSTANCE.getDefaultSessionId();
    // Parsing and reprinting gives back the same text only for the canonical lowercase UUID form.
    assertEquals(id, UUID.fromString(id).toString());
    assertEquals(id, SessionManager.getSessionId());
    assertTrue(SessionManager.isInitialized());
  }
}
