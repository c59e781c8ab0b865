package app.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.chat.sdk.signal.KwaiSignalDispatcher;
import com.kwai.chat.sdk.signal.SignalManager;
import com.kwai.chat.sdk.signal.SignalUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignalDeliveryTest {

  private final Executor direct = Runnable::run;

  @After
  public void resetUser() {
    KwaiSignalDispatcher.sUserInfoSupplier = () -> new SignalUser("");
  }

  @Test
  public void signalsReachOnlySubscribersUnderTheUserRefreshedOnForeground() {
    SignalManager manager = new SignalManager(direct);
    List<String> got = new ArrayList<>();
    manager.receivers.put((user, type, data) -> got.add("a:" + user + ":" + type + ":" + data),
        new HashSet<>(Arrays.asList("order", "chat")));
    manager.receivers.put((user, type, data) -> got.add("b:" + type), Collections.singleton("chat"));

    KwaiSignalDispatcher.sUserInfoSupplier = () -> new SignalUser("42");
    manager.setAppForeground(true);
    assertTrue(manager.appForeground);
    manager.innerReceiver.onSignal("order", "{}");
    assertEquals(Collections.singletonList("a:42:order:{}"), got);
    got.clear();
    manager.innerReceiver.onSignal("chat", "hi");
    assertEquals(new HashSet<>(Arrays.asList("a:42:chat:hi", "b:chat")), new HashSet<>(got));
    got.clear();
    manager.innerReceiver.onSignal("live", "x");
    assertTrue(got.isEmpty());
  }

  @Test
  public void payloadsGoOutUnderTheUserCurrentWhenTheTaskRuns() {
    List<Runnable> queued = new ArrayList<>();
    KwaiSignalDispatcher dispatcher = new KwaiSignalDispatcher(queued::add);
    List<String> got = new ArrayList<>();
    dispatcher.listeners.add((user, name, data) -> got.add(user + ":" + name + ":" + data.length));
    KwaiSignalDispatcher.sUserInfoSupplier = () -> new SignalUser("1");
    dispatcher.callback.onSignal("push", new byte[3]);
    KwaiSignalDispatcher.sUserInfoSupplier = () -> new SignalUser("2");
    queued.get(0).run();
    assertEquals(Collections.singletonList("2:push:3"), got);
  }
}
