/*
 * ResultListener that passes an InstallCallback on to PluginInstallManager's result step. It
 * copies the callback fields and queues a PluginStateTask on ThreadPools, unless PatchProxy takes
 * over that step under PluginInstallManager. Unlike PluginResultListener, it leaves
 * PluginEventTracker untouched.
 */
package plugin.install;

import app.config2.InstallCallback;
import app.config2.ResultListener;

import com.kwai.robust.PatchProxy;

import threads.ThreadPools;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * 插件安装流程完成后的状态监听器
 *
 * 实现了 [ResultListener] 接口，用于在插件安装流程完成后通过 [PluginInstallManager] 异步上报结果。
 *
 * @property logger 插件安装管理器实例，用于记录安装结果和生命周期事件
 */
public final class PluginStatusListener implements ResultListener {
    public final PluginInstallManager logger;

    public PluginStatusListener(PluginInstallManager logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    /**
     * 在插件安装流程结束后，通过事件上报插件安装状态
     * @param result 安装结果参数对象，包含插件名等信息
     */
    @Override
    public void onResult(InstallCallback result) {
        if (PatchProxy.applyVoidOneRefs(result, this, PluginStatusListener.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(result, "result");
        PluginInstallManager pluginInstallManager = this.logger;
        String pluginName = result.pluginName;
        Intrinsics.checkNotNullExpressionValue(pluginName, "result.pluginName");
        boolean silent = result.silent;
        int retryCount = result.retryCount;
        String source = result.source;
        long startTime = result.startTime;
        String extraInfo = result.extraInfo;
        Objects.requireNonNull(pluginInstallManager);
        // Fields go to PluginStateTask by position: pluginName, silent, retryCount, source,
        // startTime, extraInfo. Only pluginName is null-checked, and the other references are
        // passed as they are. The work runs later on a pool thread, so onResult returns at once.
        if (!PatchProxy.isSupport(PluginInstallManager.class)
                || !PatchProxy.applyVoid(new Object[]{pluginName, silent, retryCount, source, startTime, extraInfo},
                        pluginInstallManager, PluginInstallManager.class, "12")) {
            Intrinsics.checkNotNullParameter(pluginName, "pluginName");
            ThreadPools.execute(new PluginStateTask(pluginInstallManager, pluginName, silent, retryCount, source,
                    startTime, extraInfo));
        }
    }
}
