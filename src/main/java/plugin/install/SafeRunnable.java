/*
 * Wraps a task so that an Exception thrown by it ends in a log line instead of reaching the
 * executing thread; PluginInstallReporter.runInBackground relies on it.
 */
package plugin.install;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

/**
 * 安全执行Runnable包装类
 *
 * 该类实现了 [Runnable]，用于包装原始 Runnable 对象，
 * 确保任务执行过程中抛出的 Exception 不会向外传播。
 * 错误信息将通过 [Log.n] 记录至日志系统。
 */
public final class SafeRunnable implements Runnable {
    public final Runnable runnable;

    public SafeRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, SafeRunnable.class, "1")) {
            return;
        }
        try {
            this.runnable.run();
        } catch (Exception e) {
            // Only Exception is caught, so an Error still propagates; the log holds the
            // exception's class name and message but no stack trace.
            Log.info("PluginManager", "plugin ui log: " + e.getClass().getName() + ", msg=" + e.getMessage());
        }
    }
}
