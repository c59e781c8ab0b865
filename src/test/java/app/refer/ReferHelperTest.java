package app.refer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.components.social.util.network.NetworkConfig;

import app.metrics2.EventReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferHelperTest {

  private static ClientEvent.UrlPackage page(int page, String page2) {
    ClientEvent.UrlPackage urlPackage = new ClientEvent.UrlPackage();
    urlPackage.page = page;
    urlPackage.page2 = page2;
    return urlPackage;
  }

  @Test
  public void referInfoFollowsTheSavedConfigAndTheCurrentPage() {
    NetworkConfig.preferences.edit().putString("referConfig", "{\"enable\":true,\"blackList\":[\"a\"]}").commit();
    // The config is read once per process; start from a fresh read, whichever test read it first.
    ReferHelper.config = com.google.common.base.Suppliers.memoize(NetworkConfig.instance);
    assertEquals("a", ReferHelper.getBlackList().get(0));
    assertEquals("/rest/x&UnKnown", ReferHelper.buildReferInfo("/rest/x").referInfo);

    EventReporter.setCurrentUrlPackage(page(0, "PROFILE"));
    EventReporter.setCurrentUrlPackage(page(0, "UNKNOWN2"));
    assertEquals("/rest/x&PROFILE", ReferHelper.buildReferInfo("/rest/x").referInfo);
    EventReporter.setCurrentUrlPackage(page(30, ""));
    assertEquals("/rest/x&30", ReferHelper.buildReferInfo("/rest/x").referInfo);

    StringBuilder longPath = new StringBuilder();
    for (int i = 0; i < 120; i++) {
      longPath.append(i % 10);
    }
    String info = ReferHelper.buildReferInfo(longPath.toString()).referInfo;
    assertEquals(100, info.length());
    assertEquals("*", info.substring(0, 1));
    assertEquals("&30", info.substring(97));

    ReferConfig off = new ReferConfig();
    ReferHelper.config = () -> off;
    assertNull(ReferHelper.buildReferInfo("/rest/x"));
  }
}
