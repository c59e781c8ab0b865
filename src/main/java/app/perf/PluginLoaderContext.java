/*
 * Bundles the Application, a Logger2, a Clock and several callbacks into one immutable object,
 * which PerfConfigHolder serves to the rest of the code. The Builder holds the same values in
 * mutable fields, and PerformancePrefsProvider reads its application to open preferences.
 * NoOpLogger, ZeroClock and FalseSupplier give do-nothing versions of the logger, the clock and a
 * constant-false Function0.
 */
package app.perf;

import android.app.Application;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

public final class PluginLoaderContext {
	public final Application application;
	public final Logger2 logger;
	public final Clock clock;
	public final Function1<String, Unit> keyListener;
	public final Function0<Boolean> enabledSupplier;
	
	public final Function0<Boolean> debugSupplier;

	public final Function1<String, Boolean> getFlagLookup() {
		return this.flagLookup;
	}

	public final Function1<String, Boolean> flagLookup;
	public final Function0<SharedPreferences> prefsProvider;

	/**
	 * The arguments come in a different order from the field declarations, with flagLookup and
	 * prefsProvider before debugSupplier, so callers must pass them in this order.
	 */
	public PluginLoaderContext(Application application, Logger2 logger, Clock clock, Function1 keyListener, Function0 enabledSupplier, Function1 flagLookup, Function0 prefsProvider, Function0 debugSupplier, DefaultConstructorMarker marker) {
		this.application = application;
		this.logger = logger;
		this.clock = clock;
		this.keyListener = keyListener;
		this.enabledSupplier = enabledSupplier;
		this.flagLookup = flagLookup;
		this.prefsProvider = prefsProvider;
		this.debugSupplier = debugSupplier;
	}

	public static final class Builder {
		public Application application;
		public Logger2 logger;
		public Clock clock;
		public Function1<? super String, Unit> keyListener;
		public Function0<Boolean> enabledSupplier;
		public Function0<Boolean> debugSupplier;
		public Function1<? super String, Boolean> flagLookup;
		public Function0<? extends SharedPreferences> prefsProvider;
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
