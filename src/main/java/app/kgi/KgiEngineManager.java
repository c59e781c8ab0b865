/*
 * Loads the kgi_engine plugin, then its native library, then sets up channels, using static flags
 * shared with KgiPluginLoadCallback and PluginLoadTask. loadKgiPlugin either marks the plugin
 * loaded and schedules PluginLoadTask at once, or asks Dva to load it and lets the callback set
 * the flag and schedule the task. The order is fixed: loadKgiSo returns unless pluginLoaded is
 * set, and initChannels returns unless both flags are set. Each patched method first lets
 * PatchProxy take over and skips its body when it does.
 */
package app.kgi;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.edge.KwaiInstantSimpleEngineWrapper;

import loader.ChannelLoader;

import threads.ThreadPools;

import engine.event.ChannelEvent;

import annotations.Exported;

import java.util.List;

import marker.MapMarker;

import crash.CrashReporter;

import events.ChannelEventBus;

import channel.ChannelStore;

import session.KgiSession;

import monitor.KgiLog;

import monitor.KgiReporter;

import plugin.download.PluginDownloadExtension;

/**
 * kgi-engine 引擎管理器。
 */
public final class KgiEngineManager {
    /**
     * Written on the calling thread and read by PluginLoadTask on a pool thread, so volatile makes
     * each write visible there.
     */
    public static volatile boolean pluginLoaded = false;
    public static volatile boolean soLoaded = false;
    /**
     * Set by PluginLoadTask from the plugin info, and kept when that info is missing.
     */
    public static String pluginVersion = "";

    public static final KgiEngineManager instance = new KgiEngineManager();

    public static final String getPluginVersion() {
        return pluginVersion;
    }

    /**
     * Every call hands the same shared PluginLoadTask instance to ThreadPools, so repeated calls
     * run the same task again.
     */
    public final void scheduleLoad() {
        if (PatchProxy.applyVoid(null, this, KgiEngineManager.class, "3")) {
            return;
        }
        ThreadPools.execute(PluginLoadTask.instance);
    }

    public final void loadKgiSo() {
        if (PatchProxy.applyVoid(null, this, KgiEngineManager.class, "5")) {
            return;
        }
        // A successful load leaves soLoaded true and later calls return early; a failed one leaves
        // it false, so the next call tries again.
        if (!pluginLoaded) {
            return;
        }
        if (soLoaded) {
            return;
        }
        boolean isSuccess = false;
        try {
            System.loadLibrary("kgi_engine");
            isSuccess = true;
        } catch (Throwable it2) {
            KgiLog.error("KgiEngine#loadKgiSo : catch Throwable = " + it2, false, 2, null);
        }
        soLoaded = isSuccess;
    }

    @Exported
    public static final void loadKgiPlugin() {
        if (PatchProxy.applyVoid(null, null, KgiEngineManager.class, "1")) {
            return;
        }
        KgiEngineManager kgiEngineManager = instance;
        // A second patch point on the singleton, separate from the static one checked just above.
        if (PatchProxy.applyVoid(null, kgiEngineManager, KgiEngineManager.class, "2")) {
            return;
        }
        PluginDownloadExtension.INSTANCE.reportUsageAsync("kgi_engine");
        try {
            // The flag short-circuits the Dva query once a previous run has recorded the plugin as
            // loaded.
            if (pluginLoaded || Dva.instance().isLoaded("kgi_engine")) {
                pluginLoaded = true;
                // 插件已加载，直接调度加载任务
                kgiEngineManager.scheduleLoad();
            } else {
                // 需要下载插件
                Dva instance2 = Dva.instance();
                instance2.getPluginInstallManager().loadPlugin("kgi_engine").addListener(new KgiPluginLoadCallback());
            }
        } catch (Throwable it2) {
            KgiLog.error("KgiEngine#loadKgiPlugin : catch Throwable = " + it2, false, 2, null);
            // On any error the flag is cleared and the task still scheduled, so PluginLoadTask
            // reports the load failure and posts LoadFailedEvent.
            pluginLoaded = false;
            kgiEngineManager.scheduleLoad();
        }
    }

    public final void initChannels() {
        if (PatchProxy.applyVoid(null, this, KgiEngineManager.class, "4")) {
            return;
        }
        if (!pluginLoaded || !soLoaded) {
            return;
        }
        try {
            // Removal is posted before ChannelLoader.load and update after it, so listeners see
            // the old channels dropped before the new set appears.
            ChannelStore.INSTANCE.clear();
            ChannelEventBus eventBus = ChannelEventBus.instance;
            KgiSession session = KgiSession.INSTANCE;
            eventBus.post(new ChannelEvent.ChannelsRemovedEvent(session.getId()));
            ChannelLoader.load();
            eventBus.post(new ChannelEvent.ChannelsUpdatedEvent(session.getId()));
            MapMarker.enable();
            KgiReporter.setup(session.getId());
        } catch (Throwable it2) {
            KgiLog.error("KgiEngine#tryToInitChannels : catch Throwable = " + it2, false, 2, null);
            Throwable th2 = it2;
            // Failures go to the crash reporter with the current thread instead of propagating out
            // of this method.
            CrashReporter.INSTANCE.handle(Thread.currentThread(), th2);
        }
    }

    /**
     * The manager argument is ignored; the static field is returned.
     */
    public static final String readPluginVersion(KgiEngineManager kgiEngineManager) {
        return pluginVersion;
    }

    public static final void setPluginLoaded(KgiEngineManager kgiEngineManager, boolean loaded) {
        pluginLoaded = loaded;
    }

    /**
     * mode is boxed into the Object array handed to PatchProxy; without a replacement the call
     * goes to the engine wrapper singleton and any throwable reaches the caller unchanged.
     */
    public final String inference(List<String> inputs, String modelId, String query, String extra, int mode)
            throws Throwable {
        if (PatchProxy.isSupport(KgiEngineManager.class)) {
            Object result = PatchProxy.apply(new Object[]{inputs, modelId, query, extra, mode}, this,
                    KgiEngineManager.class, "6");
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
        }
        try {
            return KwaiInstantSimpleEngineWrapper.getInstance().inference(inputs, modelId, query, extra, mode);
        } catch (Throwable e) {
            throw e;
        }
    }
}
