/*
 * A Clock whose current and elapsed times are both always zero.
 */
package app.perf;

public final class ZeroClock implements PluginLoaderContext.Clock {
	@Override
	public long elapsedTime() {
		return 0L;
	}

	@Override
	public long currentTime() {
		return 0L;
	}
}
