/*
 * ConfigListener that handles an install result entry in two steps on the calling thread. First it
 * queues an InstallStatusTask on ThreadPools with the entry's values. Then, if PluginEventTracker
 * holds a record for the plugin, it sets that record's first-install flag and installed time.
 * PatchProxy can take over either step, under PluginInstallManager or PluginEventTracker.
 */
package plugin.install;

import app.config2.ConfigEntry;
import app.config2.ConfigListener;

import com.kwai.robust.PatchProxy;

import threads.ThreadPools;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * 插件安装结果监听器
 *
 * 实现了 [ConfigListener] 接口，收到安装结果后异步上报，
 * 并更新 [PluginEventTracker] 中对应插件的安装记录。
 *
 * @property logger 插件安装管理器实例，用于记录安装结果和生命周期事件
 */
public final class PluginResultListener implements ConfigListener {
    public final PluginInstallManager logger;

    public PluginResultListener(PluginInstallManager logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    /**
     * 处理插件安装结果
     *
     * @param result 安装结果，包含插件名等信息
     */
    @Override
    public void onConfigChanged(ConfigEntry result) {
        if (PatchProxy.applyVoidOneRefs(result, this, PluginResultListener.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(result, "result");
        PluginInstallManager pluginInstallManager = this.logger;
        String pluginName = result.pluginName;
        Intrinsics.checkNotNullExpressionValue(pluginName, "result.pluginName");
        boolean enabled = result.enabled;
        int retryCount = result.retryCount;
        String label = result.label;
        long timeoutMillis = result.timeoutMillis;
        boolean visible = result.visible;
        Objects.requireNonNull(pluginInstallManager);
        // The entry fields are passed by position: enabled becomes the task's isSilent, retryCount
        // its resultCode, label its errorMsg, timeoutMillis its durationMs and visible its
        // isFirstInstall.
        if (!PatchProxy.isSupport(PluginInstallManager.class)
                || !PatchProxy.applyVoid(new Object[]{pluginName, enabled, retryCount, label, timeoutMillis, visible},
                        pluginInstallManager, PluginInstallManager.class, "4")) {
            Intrinsics.checkNotNullParameter(pluginName, "pluginName");
            ThreadPools.execute(new InstallStatusTask(pluginInstallManager, pluginName, enabled, retryCount, label,
                    timeoutMillis, visible));
        }
        PluginEventTracker pluginEventTracker = PluginEventTracker.INSTANCE;
        String trackedPluginName = result.pluginName;
        Intrinsics.checkNotNullExpressionValue(trackedPluginName, "result.pluginName");
        boolean firstInstall = result.visible;
        Objects.requireNonNull(pluginEventTracker);
        // This runs after the task is queued, but the task is asynchronous, so the record may be
        // stamped before or after the status report runs.
        if (!PatchProxy.isSupport(PluginEventTracker.class)
                || !PatchProxy.applyVoidTwoRefs(trackedPluginName, firstInstall, pluginEventTracker, PluginEventTracker.class, "11")) {
            Intrinsics.checkNotNullParameter(trackedPluginName, "pluginName");
            PluginInstallRecord record = pluginEventTracker.getEventMap().get(trackedPluginName);
            // With no record, for example when removeEvent already took it, nothing is stamped.
            if (record != null) {
                record.isFirstInstall = firstInstall;
                record.installedTimestamp = System.currentTimeMillis();
            }
        }
    }
}
