/*
 * When invoked, opens the private "performance" SharedPreferences for the Application held by a
 * PluginLoaderContext.Builder.
 */
package app.perf;

import android.app.Application;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prefs.PreferenceHelper;

public final class PerformancePrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
	public final PluginLoaderContext.Builder builder;

	public PerformancePrefsProvider(PluginLoaderContext.Builder builder) {
		super(0);
		this.builder = builder;
	}

	@Override
	public final SharedPreferences invoke() {
		// The builder's application is read on each call, not at construction, so it may be set
		// after this provider is made; it must be set before invoke, or this throws.
		Application application = this.builder.application;
		if (application == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mApplication");
		}

		SharedPreferences preferences = PreferenceHelper.getSharedPreferences(application, "performance", 0);
		Intrinsics.checkExpressionValueIsNotNull(preferences, "mApplication.getSharedPr\u2026e\", Context.MODE_PRIVATE)");
		return preferences;
	}
}
