package app.perf;

import android.content.SharedPreferences;

import jf3.k0_2;

/**
 * Static access to the single PluginLoaderContext; config must be set before any getter is used.
 */
public final class PerfConfigHolder {
	public static final PerfConfigHolder instance;
	public static PluginLoaderContext config;

	static {
		PerfConfigHolder holder = new PerfConfigHolder();
		instance = holder;
	}

	public final PluginLoaderContext getConfig() {
		PluginLoaderContext current = config;
		// A missing config is reported through the uninitialized-property check, not returned as
		// null.
		if (current == null) {
			k0_2.S("config");
		}

		return current;
	}

	public final PluginLoaderContext.Logger2 getLogger() {
		PluginLoaderContext current = config;
		if (current == null) {
			k0_2.S("config");
		}

		return current.logger;
	}

	public final SharedPreferences getPrefs() {
		PluginLoaderContext current = config;
		if (current == null) {
			k0_2.S("config");
		}

		// Preferences come from the provider on each call.
		return current.prefsProvider.invoke();
	}

	public final boolean isEnabled() {
		PluginLoaderContext current = config;
		if (current == null) {
			k0_2.S("config");
		}

		return current.enabledSupplier.invoke().booleanValue();
	}

	public final void notifyKeyChanged(String name) {
		k0_2.q(name, "name");
		PluginLoaderContext current = config;
		if (current == null) {
			k0_2.S("config");
		}

		// Passes the changed key name to the configured listener.
		current.keyListener.invoke(name);
	}
}
