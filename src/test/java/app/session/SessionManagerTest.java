package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.UUID;

import org.junit.Test;

public class SessionManagerTest {

  @Test
  public void defaultSessionIdIsOneUuidForTheProcess() {
    String id = SessionManager.INSTANCE.getDefaultSessionId();
    assertEquals(id, UUID.fromString(id).toString());
    assertEquals(id, SessionManager.INSTANCE.getDefaultSessionId());
    assertEquals("INITIALIZATION", SessionManager.getSessionId());
    assertFalse(SessionManager.isInitialized());
  }
}
