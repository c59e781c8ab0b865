/*
 * Holds a process-wide Tracer, created lazily, plus one shared no-op event builder. The static
 * isEnabled, setTag and release calls go through getTracer, so they never see a null tracer. If
 * nothing assigns instance first, a DefaultTracer is installed.
 */
package app.tracing;

public class Tracing {
  public static final EventBuilder noop = new NoopEventBuilder();

  /**
   * Public and volatile, so another tracer can be set before first use and every thread sees the
   * assignment.
   */
  public static volatile Tracer instance = null;

  public static Tracer getTracer() {
    // Double-checked locking: the second check inside the lock stops two racing callers from each
    // creating a tracer.
    if (instance == null) {
      synchronized (Tracing.class) {
        if (instance == null) {
          instance = new DefaultTracer();
        }
      }
    }
    return instance;
  }

  public static boolean isEnabled() {
    return getTracer().isEnabled();
  }

  public static void setTag(String tag) {
    getTracer().setTag(tag);
  }

  public static void release() {
    getTracer().release();
  }


  public interface EventBuilder {
    EventBuilder putLong(String name, long value);

    EventBuilder putInt(String name, int value);

    EventBuilder putDouble(String name, double value);

    EventBuilder putObject(String name, Object value);

    void flush();
  }

  /**
   * Every put returns this, so chained calls work and all values are discarded.
   */
  public static final class NoopEventBuilder implements Tracing.EventBuilder {
    @Override
    public EventBuilder putLong(String name, long value) {
      return this;
    }

    @Override
    public EventBuilder putInt(String name, int value) {
      return this;
    }

    @Override
    public EventBuilder putDouble(String name, double value) {
      return this;
    }

    @Override
    public EventBuilder putObject(String name, Object value) {
      return this;
    }

    @Override
    public void flush() {
    }
  }

  public interface Tracer {
    EventBuilder event(String module);

    boolean isEnabled();

    void setTag(String tag);

    void release();
  }
}
