package app.perf;

import android.app.Application;
import android.content.SharedPreferences;

import app.functions.a_2;

import jf3.k0_2;
import jf3.m0_2;

import prefs.PreferenceHelper;

/**
 * Lazily supplies the private "performance" preferences of the builder's application.
 */
public final class PerformancePrefsProvider extends m0_2<SharedPreferences> implements a_2<SharedPreferences> {
	public final PluginLoaderContext.Builder builder;

	public PerformancePrefsProvider(PluginLoaderContext.Builder builder) {
		super(0);
		this.builder = builder;
	}

	@Override
	public final SharedPreferences invoke() {
		Application application = this.builder.application;
		// A null application is reported as an uninitialized "mApplication".
		if (application == null) {
			k0_2.S("mApplication");
		}

		SharedPreferences preferences = PreferenceHelper.getSharedPreferences(application, "performance", 0);
		k0_2.h(preferences, "mApplication.getSharedPr\u2026e\", Context.MODE_PRIVATE)");
		return preferences;
	}
}
