/*
 * Implements Logger2 by checking that each argument is non-null and throwing if one is null;
 * otherwise it discards the message or error.
 */
package app.perf;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpLogger implements PluginLoaderContext.Logger2 {
	@Override
	public void logMessage(String tag, String message) {
		Intrinsics.checkParameterIsNotNull(tag, "tag");
		Intrinsics.checkParameterIsNotNull(message, "message");
	}

	@Override
	public void logError(String tag, Throwable throwable) {
		Intrinsics.checkParameterIsNotNull(tag, "tag");
		Intrinsics.checkParameterIsNotNull(throwable, "throwable");
		throwable.getMessage();
	}
}
