package com.kwai.yoda;

import android.content.Context;

import app.router3.BridgeRequestBase;
import app.router3.CommandKey;
import app.router3.CommandRouter;
import com.velbeno.utility.SystemUtil;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fileutil.FileUtils;

/**
 * Entry of the hybrid web container (Yoda): one instance, set up once with the app context, holding
 * the command router whose custom commands are the bridge functions the app registers by namespace
 * and command name; it keeps its files under the app's files dir (loading images, offline packages,
 * preloaded files, web cache) and clears them, and runs in debug mode in a debug or developer build.
 */
public class Yoda {
    private static final Yoda INSTANCE = new Yoda();

    public final CommandRouter router = new CommandRouter();

    /** The container's start-up settings; null before the container is set up. */
    public volatile YodaInitConfig config;

    private volatile Context context;

    public static Yoda get() {
        return INSTANCE;
    }

    private final confighandler.AppConfigHandler appConfigHandler = new confighandler.AppConfigHandler();

    /** The web apps the container knows by app id. */
    public confighandler.AppConfigHandler getAppConfigHandler() {
        return appConfigHandler;
    }

    public YodaInitConfig getConfig() {
        return config;
    }

    public synchronized void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (config == null) {
            config = new YodaInitConfig();
        }
        // the offline package manager is made at set-up (when offline packages are on): it loads the stored packages and asks for new ones
        getOfflinePackageHandler();
    }

    private final YodaApi yodaApi = new YodaApi();
    private final InitSDKInfo initSDKInfo = new InitSDKInfo();
    private volatile app.storage.YodaStorage yodaStorage;
    private volatile app.offline.OfflinePackageManager offlinePackageHandler;

    /** Wall-clock time the last offline package answer was fully handled; 0 before it. */
    public volatile long lastRequestTimestamp;

    public YodaApi getYodaApi() {
        return yodaApi;
    }

    public InitSDKInfo getInitSDKInfo() {
        return initSDKInfo;
    }

    public long getLastRequestTimestamp() {
        return lastRequestTimestamp;
    }

    /** The container's database; null before the container is set up. */
    public synchronized app.storage.YodaStorage getYodaStorage() {
        if (yodaStorage == null && context != null) {
            yodaStorage = new app.storage.YodaStorage(context);
        }
        return yodaStorage;
    }

    /** The offline package manager, made when the container is set up with offline packages on; null otherwise. */
    public app.offline.OfflinePackageManager getOfflinePackageHandler() {
        YodaInitConfig initConfig = config;
        if (offlinePackageHandler == null && context != null && initConfig != null && initConfig.enableOfflinePackage()) {
            synchronized (this) {
                if (offlinePackageHandler == null) {
                    offlinePackageHandler = new app.offline.OfflinePackageManager(initConfig);
                }
            }
        }
        return offlinePackageHandler;
    }

    /** The offline package file that serves url (a package's resource at the url's host and path); null when none does. */
    public java.io.File getOfflineFileByUrl(String pageUrl, String url) {
        app.offline.OfflinePackageManager manager = getOfflinePackageHandler();
        if (manager == null || url == null) {
            return null;
        }
        String path = url.replaceFirst("^https?://", "");
        for (app.offline.model.OfflinePackageConfig config : manager.getMatchInfoMap().values()) {
            java.io.File dir = app.offline.OfflinePackageManager.Companion.getPackageDir(config.hyId);
            if (dir != null && config.manifests.containsKey(path) && new java.io.File(dir, path).isFile()) {
                return new java.io.File(dir, path);
            }
        }
        return null;
    }

    public boolean hasInit() {
        return context != null;
    }

    /** Registers (or replaces) the function a page reaches as namespace.command. */
    public void registerFunction(String namespace, String command, BridgeRequestBase function) {
        Map<String, BridgeRequestBase> commands =
                router.getCustomCommands().computeIfAbsent(namespace, key -> new ConcurrentHashMap<>());
        commands.put(command, function);
        router.customKeys.add(new CommandKey(namespace, command));
    }

    public boolean isDebugMode() {
        return SystemUtil.isDebugMode();
    }

    /** Removes every file of the container. */
    public void clearCache() {
        delete("loadingCache", "yoda_offline_package", "yoda_preload_file", "yoda_web_cache");
    }

    /** On low storage: removes what comes back on its own (web cache, preloaded files), keeping offline packages. */
    public void clearOnLowDiskMode() {
        delete("yoda_preload_file", "yoda_web_cache");
    }

    private void delete(String... dirs) {
        Context ctx = context;
        if (ctx == null) {
            return;
        }
        for (String dir : dirs) {
            FileUtils.delete(new File(ctx.getFilesDir(), dir));
        }
    }
}
