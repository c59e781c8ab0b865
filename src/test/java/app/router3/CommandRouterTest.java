package app.router3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandRouterTest {

  private static CommandRouter router() {
    CommandRouter router = new CommandRouter();
    router.config = new RouteConfig();
    router.config.rules = new HashMap<>();
    router.config.rules.put("shop", Arrays.asList("tool\\..*", "ui.toast"));
    router.config.rules.put("admin", Collections.singletonList(".*"));
    router.systemKeys.addAll(Arrays.asList(new CommandKey("tool", "copy"), new CommandKey("ui", "toast"),
        new CommandKey("ui", "close")));
    return router;
  }

  @Test
  public void callersMayCallOnlyTheCommandsTheirPatternsMatch() {
    CommandRouter router = router();
    assertTrue(router.isAllowed("shop", "tool", "share"));
    assertTrue(router.isAllowed("shop", "ui", "toast"));
    assertFalse(router.isAllowed("shop", "ui", "close"));
    assertTrue(router.isAllowed("admin", "any", "thing"));
    assertFalse(router.isAllowed("stranger", "ui", "toast"));
    assertFalse(router.isAllowed("", "ui", "toast"));
  }

  @Test
  public void matchesComeFromKnownKeysAndOverrideRulesWin() {
    CommandRouter router = router();
    CommandKey custom = new CommandKey("tool", "scan");
    assertEquals(new HashSet<>(Arrays.asList(new CommandKey("tool", "copy"), new CommandKey("ui", "toast"), custom)),
        router.collectMatches("shop", Collections.singleton(custom)));
    assertEquals(3, router.collectMatches("admin", Collections.emptySet()).size());
    router.overrideRules.put("shop", Collections.singletonList("ui\\.close"));
    assertFalse(router.isAllowed("shop", "ui", "toast"));
    assertTrue(router.isAllowed("shop", "ui", "close"));
  }

  @Test
  public void aSystemCommandCannotBeDefinedAgain() {
    CommandRouter router = router();
    Map<String, BridgeRequestBase> ui = new HashMap<>();
    ui.put("toast", new BridgeRequestBase() { });
    router.systemCommands.put("ui", ui);
    assertTrue(router.isAlreadyDefined("ui", "toast"));
    assertFalse(router.isAlreadyDefined("ui", "close"));
  }
}
