/*
 * Runs on a pool thread after each plugin load attempt and carries startup through: check
 * pluginLoaded, record the plugin version, load the native library, then initChannels. A missing
 * plugin or native library reports PLUG_LOAD_FAIL, posts LoadFailedEvent for the current session
 * and stops. A failure while reading the version is only logged. Anything else thrown is logged
 * and passed to the crash reporter.
 */
package app.kgi;

import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.entity.Plugin;
import com.kwai.plugin.dva.repository.model.PluginInfo;
import com.kwai.robust.PatchProxy;

import engine.event.ChannelEvent;

import session.KgiSession;

import events.ChannelEventBus;

import monitor.KgiLog;

import monitor.KgiReporter;

import crash.CrashReporter;

/**
 * 插件加载任务。
 */
public final class PluginLoadTask implements Runnable {
    /**
     * The single instance that scheduleLoad submits each time.
     */
    public static final PluginLoadTask instance = new PluginLoadTask();

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, PluginLoadTask.class, "1")) {
            return;
        }
        try {
            KgiEngineManager kgiEngineManager = KgiEngineManager.instance;
            // pluginLoaded is false after a failed load or an error in loadKgiPlugin, so this run
            // only reports the failure.
            if (!KgiEngineManager.pluginLoaded) {
                KgiReporter.reportError("PLUG_LOAD_FAIL", "插件加载失败");
                ChannelEventBus.instance.post(new ChannelEvent.LoadFailedEvent(KgiSession.INSTANCE.getId(), null, 2, null));
                return;
            }
            try {
                Plugin plugin = Dva.instance().getPlugin("kgi_engine");
                PluginInfo pluginInfo;
                String version;
                // Keep the previous version when the plugin info is unavailable
                if (plugin == null || (pluginInfo = plugin.getPluginInfo()) == null) {
                    version = KgiEngineManager.readPluginVersion(kgiEngineManager);
                } else {
                    version = String.valueOf(pluginInfo.version);
                }
                KgiEngineManager.pluginVersion = version;
            } catch (Throwable th2) {
                KgiLog.error("KgiEngine#doTaskAfterLoadPlugin : init plugin version catch Throwable = " + th2, false, 2, null);
            }
            KgiLog.debug("KgiEngine#doTaskAfterLoadPlugin : init plugin version = " + KgiEngineManager.readPluginVersion(kgiEngineManager), false, 2, null);
            // If an earlier run already loaded the library, this returns early and soLoaded stays
            // true.
            kgiEngineManager.loadKgiSo();
            if (!KgiEngineManager.soLoaded) {
                KgiReporter.reportError("PLUG_LOAD_FAIL", "引擎so加载失败");
                ChannelEventBus.instance.post(new ChannelEvent.LoadFailedEvent(KgiSession.INSTANCE.getId(), null, 2, null));
                return;
            }
            // Reached only when both flags are set, which is the precondition initChannels checks.
            kgiEngineManager.initChannels();
        } catch (Throwable th4) {
            KgiLog.error("KgiEngine#doTaskAfterLoadPlugin : catch Throwable = " + th4, false, 2, null);
            Throwable th5 = th4;
            CrashReporter.INSTANCE.handle(Thread.currentThread(), th5);
        }
    }
}
