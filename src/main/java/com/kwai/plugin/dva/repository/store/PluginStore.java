package com.kwai.plugin.dva.repository.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kwai.plugin.dva.repository.model.BroadcastReceiverInfo;
import com.kwai.plugin.dva.repository.model.ContentProviderInfo;
import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.kwai.plugin.dva.repository.model.PluginInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.plugin.repository.SharedPrefsProvider;

/**
 * The process-wide store of plugin configs, kept as JSON in the preferences its provider gives, and of the
 * components each installed plugin directory declares.
 */
public class PluginStore {
    public static final AtomicReference<PluginStore> instanceRef = new AtomicReference<>();
    private static final String PREFS = "dva_plugin_store";
    private static final String KEY_CONFIGS = "plugin_configs";
    private static final Gson GSON = new Gson();

    public final Context context;
    public final SharedPrefsProvider prefsProvider;
    private final Map<String, PluginInfo> componentInfos = new ConcurrentHashMap<>();

    public PluginStore(Context context, SharedPrefsProvider prefsProvider) {
        this.context = context;
        this.prefsProvider = prefsProvider;
    }

    public static PluginStore getInstance() {
        PluginStore store = instanceRef.get();
        if (store == null) {
            throw new IllegalStateException("PluginStore is not created yet");
        }
        return store;
    }

    private SharedPreferences prefs() {
        return prefsProvider.getSharedPreferences(context, PREFS, Context.MODE_PRIVATE);
    }

    public synchronized List<PluginConfig> getPluginConfigs() {
        List<PluginConfig> configs = GSON.fromJson(prefs().getString(KEY_CONFIGS, "[]"),
                new TypeToken<List<PluginConfig>>() {}.getType());
        return configs != null ? configs : new ArrayList<>();
    }

    public synchronized void updatePluginConfigs(List<PluginConfig> configs) {
        prefs().edit().putString(KEY_CONFIGS, GSON.toJson(configs)).apply();
    }

    /** Adds the config, replacing one of the same name. */
    public synchronized void addPlugin(PluginConfig config) {
        List<PluginConfig> configs = getPluginConfigs();
        configs.removeIf(old -> old.name != null && old.name.equals(config.name));
        configs.add(config);
        updatePluginConfigs(configs);
    }

    public synchronized void removePlugin(String name) {
        List<String> names = new ArrayList<>();
        names.add(name);
        removePlugins(names);
    }

    public synchronized void removePlugins(List<String> names) {
        List<PluginConfig> configs = getPluginConfigs();
        configs.removeIf(config -> names.contains(config.name));
        updatePluginConfigs(configs);
    }

    /** The components the APK in an installed plugin directory declares; null when the directory holds none. */
    public PluginInfo getComponentInfo(String dirPath) {
        PluginInfo cached = componentInfos.get(dirPath);
        if (cached != null) {
            return cached;
        }
        File[] apks = new File(dirPath).listFiles((dir, name) -> name.endsWith(".apk"));
        if (apks == null || apks.length == 0) {
            return null;
        }
        PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(apks[0].getAbsolutePath(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_RECEIVERS);
        if (packageInfo == null) {
            return null;
        }
        PluginInfo info = new PluginInfo();
        info.apkPath = apks[0].getAbsolutePath();
        info.version = packageInfo.versionCode;
        if (packageInfo.applicationInfo != null) {
            info.application = packageInfo.applicationInfo.className;
        }
        if (packageInfo.providers != null) {
            for (ProviderInfo provider : packageInfo.providers) {
                ContentProviderInfo providerInfo = new ContentProviderInfo();
                providerInfo.name = provider.name;
                providerInfo.authorities = provider.authority;
                providerInfo.process = provider.processName;
                info.contentProviders.add(providerInfo);
            }
        }
        if (packageInfo.receivers != null) {
            for (ActivityInfo receiver : packageInfo.receivers) {
                BroadcastReceiverInfo receiverInfo = new BroadcastReceiverInfo();
                receiverInfo.name = receiver.name;
                receiverInfo.process = receiver.processName;
                info.broadcasts.add(receiverInfo);
            }
        }
        componentInfos.put(dirPath, info);
        return info;
    }
}
