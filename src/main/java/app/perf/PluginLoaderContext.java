package app.perf;

import android.app.Application;
import android.content.SharedPreferences;

import app.functions.a_2;
import app.functions.l_2;

import jf3.w_2;

import me3.s1_2;

/**
 * Immutable set of hooks used by the performance code: app, logger, clock, flags and preferences.
 */
public final class PluginLoaderContext {
	public final Application application;
	public final Logger2 logger;
	public final Clock clock;
	public final l_2<String, s1_2> keyListener;
	public final a_2<Boolean> enabledSupplier;
	
	public final a_2<Boolean> debugSupplier;

	public final l_2<String, Boolean> getFlagLookup() {
		return this.flagLookup;
	}

	public final l_2<String, Boolean> flagLookup;
	public final a_2<SharedPreferences> prefsProvider;

	/**
	 * The last parameter is not stored.
	 */
	public PluginLoaderContext(Application application, Logger2 logger, Clock clock, l_2 keyListener, a_2 enabledSupplier, l_2 flagLookup, a_2 prefsProvider, a_2 debugSupplier, w_2 marker) {
		this.application = application;
		this.logger = logger;
		this.clock = clock;
		this.keyListener = keyListener;
		this.enabledSupplier = enabledSupplier;
		this.flagLookup = flagLookup;
		this.prefsProvider = prefsProvider;
		this.debugSupplier = debugSupplier;
	}

	/**
	 * Mutable holder of the same hooks, to be filled in before a context is built.
	 */
	public static final class Builder {
		public Application application;
		public Logger2 logger;
		public Clock clock;
		public l_2<? super String, s1_2> keyListener;
		public a_2<Boolean> enabledSupplier;
		public a_2<Boolean> debugSupplier;
		public l_2<? super String, Boolean> flagLookup;
		public a_2<? extends SharedPreferences> prefsProvider;
	}

	public static interface Logger2 {
		void logError(String tag, Throwable throwable);

		void logMessage(String tag, String message);
	}

	public static interface Clock {
		long currentTime();

		long elapsedTime();
	}
}
