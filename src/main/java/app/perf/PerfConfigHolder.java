/*
 * Holds the process-wide PluginLoaderContext in a static field and reads the logger, preferences,
 * enabled flag and key listener from it. config must be assigned before any getter runs; until
 * then each getter throws the uninitialized-property exception naming config.
 */
package app.perf;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PerfConfigHolder {
	public static final PerfConfigHolder instance;
	public static PluginLoaderContext config;

	static {
		PerfConfigHolder holder = new PerfConfigHolder();
		instance = holder;
	}

	public final PluginLoaderContext getConfig() {
		PluginLoaderContext current = config;
		if (current == null) {
			Intrinsics.throwUninitializedPropertyAccessException("config");
		}

		return current;
	}

	public final PluginLoaderContext.Logger2 getLogger() {
		PluginLoaderContext current = config;
		if (current == null) {
			Intrinsics.throwUninitializedPropertyAccessException("config");
		}

		return current.logger;
	}

	public final SharedPreferences getPrefs() {
		PluginLoaderContext current = config;
		if (current == null) {
			Intrinsics.throwUninitializedPropertyAccessException("config");
		}

		return current.prefsProvider.invoke();
	}

	public final boolean isEnabled() {
		PluginLoaderContext current = config;
		if (current == null) {
			Intrinsics.throwUninitializedPropertyAccessException("config");
		}

		// The Boolean from the supplier is unboxed, so a supplier that returns null throws here.
		return current.enabledSupplier.invoke().booleanValue();
	}

	public final void notifyKeyChanged(String name) {
		Intrinsics.checkParameterIsNotNull(name, "name");
		PluginLoaderContext current = config;
		if (current == null) {
			Intrinsics.throwUninitializedPropertyAccessException("config");
		}

		// Passes the changed key name straight to the context's keyListener; a null name is
		// rejected first.
		current.keyListener.invoke(name);
	}
}
