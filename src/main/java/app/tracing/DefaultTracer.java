/*
 * Tracer that does nothing: it reports itself disabled, ignores tag and release, and returns the
 * shared no-op builder.
 */
package app.tracing;

public class DefaultTracer implements Tracing.Tracer {
    @Override
    public Tracing.EventBuilder event(String name) {
        return Tracing.noop;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void setTag(String tag) {

    }

    @Override
    public void release() {

    }

}
