/*
 * Wraps the TracingUtil begin and end calls and returns one shared NO_OP event, so callers can
 * chain add calls and finish without any fields being recorded. TraceEvent defines the fluent
 * field API, and NoOpTraceEvent implements each method by returning itself or doing nothing.
 */
package tracing;

public final class TraceFacade {
  public static final TraceEvent NO_OP = new NoOpTraceEvent();

  public interface TraceFormatter {
    void appendTo(StringBuilder sb);
  }

  /**
   * The timestamp is forwarded, but TracingUtil ignores it; each begin must be matched by an end
   * in nested order.
   */
  public static TraceEvent begin(long timestamp, String name) {
    TracingUtil.begin(timestamp, name);
    return NO_OP;
  }

  public static TraceEvent end(long timestamp, String name) {
    TracingUtil.end(timestamp, name);
    return NO_OP;
  }

  public static class NoOpTraceEvent extends TraceEvent {

    @Override
    public TraceEvent addInt(String name, int val) {
      return this;
    }

    @Override
    public TraceEvent addLong(String name, long val) {
      return this;
    }

    @Override
    public TraceEvent addDouble(String name, double val) {
      return this;
    }

    @Override
    public TraceEvent addObject(String name, Object obj) {
      return this;
    }

    @Override
    public void finish() {

    }
  }

  public abstract static class TraceEvent {
    public TraceEvent() {
    }

    public abstract TraceEvent addInt(String name, int val);

    public abstract TraceEvent addLong(String name, long val);

    public abstract TraceEvent addDouble(String name, double val);

    public abstract TraceEvent addObject(String name, Object obj);

    public abstract void finish();
  }
}
