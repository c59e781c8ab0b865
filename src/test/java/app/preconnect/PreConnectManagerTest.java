package app.preconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.webview.report.PreConnectTask;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArraySet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreConnectManagerTest {

  @Test
  public void connectedHostsAreNotResolvedAndDoneHostsAreSkippedNextTime() {
    PreConnectTask task = new PreConnectTask();
    task.preConnectHosts = new CopyOnWriteArraySet<>(Arrays.asList("a.invalid", "b.invalid"));
    task.dnsHosts = new CopyOnWriteArraySet<>(Arrays.asList("b.invalid", "c.invalid"));
    PreConnectManager.INSTANCE.preConnect(task);
    assertTrue(PreConnectManager.INSTANCE.getStarted());
    assertEquals(new HashSet<>(Arrays.asList("a.invalid", "b.invalid")), task.ksPreConnectHostList);
    assertEquals(Collections.singleton("c.invalid"), task.ksResolveDNSHostList);
    assertTrue(task.ksPreConnectSt > 0);

    long start = task.ksPreConnectSt;
    task.dnsHosts.add("d.invalid");
    task.ksPreConnectSt = start - 1;
    PreConnectManager.INSTANCE.preConnect(task);
    assertEquals(new HashSet<>(Arrays.asList("c.invalid", "d.invalid")), task.ksResolveDNSHostList);
    assertEquals(start - 1, task.ksPreConnectSt);
  }
}
