/*
 * Builds a fresh settings object for the bundle manager on each getConfig call. The method fills a
 * KxbConfig.Builder with app-wide services: context, clock, preference storage, event logging,
 * framework logger, IO scheduler and preload policy. It then passes the builder's fields one by
 * one to the KxbConfig constructor, in the order that constructor takes them. The storage and
 * settings objects are anonymous classes that capture the app context, and each call creates new
 * ones.
 */
package com.kwai.framework.kxb;

import android.content.Context;
import android.content.SharedPreferences;

import app.config8.AppSettings;
import app.config8.BundleLogger;
import app.metrics2.EventReporter;
import app.preload.ConfigProvider;
import app.preload.KxbConfig;
import appenv.AppEnv;
import com.kwai.kxb.PlatformType;
import com.kwai.kxb.preload.PreloadSource;
import config.BundleConfig;
import config.PresetSource;
import config.Storage;
import preload2.PreloadConfig;
import threads.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The app's config of the bundle manager (kxb): the app context and preferences, the app event log, the framework
 * log, the IO scheduler, and preloads on request (no periodic preload) at most once per 5 minutes. The app ships no preset bundles.
 */
public final class KxbConfigProvider implements ConfigProvider {
    @Override
    public KxbConfig getConfig() {
        // Captured by the storage below, so preferences always come from the application context
        // and never from an activity.
        Context context = AppEnv.getAppContext();
        KxbConfig.Builder builder = new KxbConfig.Builder();
        builder.context = context;
        // A method reference, so every read of the clock returns the current wall time in
        // milliseconds, not the time this config was built.
        builder.clock = System::currentTimeMillis;
        builder.storage = new Storage() {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                // Preferences are opened by name and mode directly from the app context, with no
                // prefix or wrapping added.
                return context.getSharedPreferences(name, mode);
            }

            @Override
            public PresetSource getPresetSource() {
                // A new preset source is returned on each call. For every platform type it gives
                // an empty minimum-version map and an empty bundle list, so no version floor or
                // built-in bundle applies.
                return new PresetSource() {
                    @Override
                    public Map<String, Integer> getMinVersionMap(PlatformType platformType) {
                        return Collections.emptyMap();
                    }

                    @Override
                    public List<BundleConfig> getPresetBundles(PlatformType platformType) {
                        return Collections.emptyList();
                    }
                };
            }
        };
        builder.appSettings = new AppSettings() {
            @Override
            public void logEvent(String key, String value, boolean realtime) {
                // The realtime flag becomes the integer the event reporter takes: true gives 1,
                // false gives 0.
                EventReporter.logCustomEvent(key, value, realtime ? 1 : 0);
            }
        };
        builder.logService = BundleLogger.getLogger();
        builder.scheduler = Schedulers.io;
        builder.preloadConfig = new PreloadConfig() {
            @Override
            public long getFreezeDuration() {
                // 5 * 60 * 1000 = 300000 milliseconds. The long suffix keeps the product in long
                // arithmetic.
                return 5 * 60 * 1000L;
            }

            @Override
            public long getIntervalSeconds() {
                // Zero seconds is returned as the interval, whatever the platform.
                return 0L;
            }

            @Override
            public boolean isPreloadEnabled(PlatformType type, PreloadSource preloadSource) {
                // True for every platform and every preload source. No caller is refused here.
                return true;
            }
        };
        // Builder fields this method leaves unset (bundle parser, file factory, task scheduler,
        // page entry config) go in as the builder holds them. The argument order must match the
        // constructor, because every argument is positional.
        return new KxbConfig(builder.context, builder.clock, builder.storage, builder.bundleParser, builder.appSettings,
                builder.logService, builder.fileFactory, builder.taskScheduler, builder.pageEntryConfig, builder.scheduler,
                builder.preloadConfig, null);
    }
}
