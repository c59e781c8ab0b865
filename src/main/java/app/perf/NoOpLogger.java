package app.perf;

import jf3.k0_2;

/**
 * Logger that discards everything; it only checks that its arguments are non-null.
 */
public final class NoOpLogger implements PluginLoaderContext.Logger2 {
	@Override
	public void logMessage(String tag, String message) {
		k0_2.q(tag, "tag");
		k0_2.q(message, "message");
	}

	@Override
	public void logError(String tag, Throwable throwable) {
		k0_2.q(tag, "tag");
		k0_2.q(throwable, "throwable");
		throwable.getMessage();
	}
}
