/*
 * Deferred delivery of one message on a MessageBus. It logs the message and stores it as sticky
 * when it is persistent. Unless PatchProxy intercepts, it calls every global subscriber and then
 * every subscriber keyed by the message name.
 */
package message2;

import com.kwai.robust.PatchProxy;

import app.flywheel.bridge.FlyWheelConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import logging.Loggers;

public final class MessageDispatch implements Runnable {

  public final MessageBus bus;
  public final Message2 message;

  public MessageDispatch(MessageBus bus, Message2 message) {
    this.bus = bus;
    this.message = message;
  }

  @Override
  public final void run() {
    Loggers.get().info("FlyWheel", FlyWheelConfig.toString(message));

    if (message.isPersistent()) {
      // Stored before the PatchProxy check, so a persistent message becomes sticky even when
      // delivery is intercepted.
      bus.stickyMessages.put(message.getName(), message);
    }
    if (PatchProxy.applyVoidOneRefs(message, bus, MessageBus.class, "11")) {
      return;
    }

    // The snapshot lets subscribers register or unregister during callbacks without disturbing the
    // loop. A subscriber in both collections receives the message twice.
    List<Subscriber> subscribers = new ArrayList<>(bus.subscribers);
    for (Subscriber subscriber : subscribers) {
      subscriber.onMessage(message);
    }

    Set<Subscriber> subscriberSet = bus.subscribersByKey.get(message.getName());
    if (subscriberSet != null && !subscriberSet.isEmpty()) {
      // The snapshot list is reused for the name-keyed pass.
      subscribers.clear();
      subscribers.addAll(subscriberSet);
      for (Subscriber subscriber : subscribers) {
        subscriber.onMessage(message);
      }
    }
  }
}
