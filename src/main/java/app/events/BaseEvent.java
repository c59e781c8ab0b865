/*
 * Base for UI events that carry a type, a creation timestamp and an active flag. Each construction
 * takes the next serial number from a static counter. init stamps the type and clock time and
 * marks the event active. deactivate clears the flag and then calls the onDeactivate hook that
 * subclasses may override.
 */
package app.events;

import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.robust.PatchProxy;

import timing.EventClock;
import uievents.UnbatchedEvent;

public abstract class BaseEvent<T extends BaseEvent> {
  /**
   * Shared across all subclasses and incremented once per construction, so the first event gets 0
   * and the next gets 1.
   */
  public static int instanceCount = 0;
  public int type;
  public boolean active;
  public int serialNumber;
  public long timestamp;

  public BaseEvent() {
    serialNumber = instanceCount++;
  }

  public BaseEvent(int type) {
    // Chaining to the no-argument constructor assigns the serial number before init sets the
    // fields.
    this();
    init(type);
  }

  public abstract void dispatch(RCTEventEmitter rctEventEmitter);

  public abstract String getEventName();

  public void onDeactivate() {}

  public void init(int type) {
    if (PatchProxy.isSupport(BaseEvent.class) && PatchProxy.applyVoidOneRefs(type, this, BaseEvent.class, "1")) {
      return;
    }

    this.type = type;
    this.timestamp = EventClock.now();
    this.active = true;
  }

  public final void deactivate() {
    if (PatchProxy.applyVoid(null, this, BaseEvent.class, "3")) {
      return;
    }

    this.active = false;
    // The hook runs after active is already false, so overrides see isActive() return false.
    onDeactivate();
  }

  public boolean isActive() {
    return active;
  }

  /**
   * Events of type {@link UnbatchedEvent} are never batched.
   */
  public boolean supportsBatching() {
    return !(this instanceof UnbatchedEvent);
  }

  public short getCoalescingKey() {
    // The default key 0 is used by any subclass that does not override it.
    return 0;
  }

  public final int getType() {
    return type;
  }

  public final long getTimestamp() {
    return timestamp;
  }
}
