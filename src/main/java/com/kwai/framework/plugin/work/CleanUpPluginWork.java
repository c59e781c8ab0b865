/*
 * Background worker that, unless the plugin manager's PatchProxy check handles the call, queues
 * two plugin cleanup tasks on the shared thread pool and reports success at once without waiting
 * for them. Its declared constraints map ForegroundConstraintController to false and ConstraintKey
 * to true.
 */
package com.kwai.framework.plugin.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.kwai.framework.plugin.PluginManager;
import com.kwai.framework.work.ForegroundConstraintController;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smilehacker.workmanager.ext.ConstraintWorker;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import plugintasks.CleanPluginCacheTask;
import plugintasks.CleanPluginTask;
import threads.ThreadPools;
import kotlin.TuplesKt;
import workconditions.ConstraintKey;
import workconstraint.Constraint;

/**
 * <p>
 * 清除不需要的插件资源
 * </p>
 */
public final class CleanUpPluginWork extends ConstraintWorker {
    public CleanUpPluginWork(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> $completion) {
        // A result other than the PatchProxyResult.class sentinel replaces the whole body and is
        // returned as is. Every method in these workers opens with the same check.
        Object apply = PatchProxy.applyOneRefs($completion, this, CleanUpPluginWork.class, "1");
        if (apply != PatchProxyResult.class) {
            return apply;
        }
        PluginManager pluginManager = PluginManager.INSTANCE;
        // Cleanup runs only when applyVoid returns false for the manager. Both tasks are only
        // submitted, so a task that fails later cannot change the success result returned below.
        if (!PatchProxy.applyVoid(null, pluginManager, PluginManager.class, "34")) {
            ThreadPools.execute(CleanPluginTask.INSTANCE);
            ThreadPools.execute(CleanPluginCacheTask.INSTANCE);
        }
        return ListenableWorker.Result.success();
    }

    @Override
    public Map<Class<? extends Constraint<?>>, ?> getConstraints() {
        Object apply = PatchProxy.apply(null, this, CleanUpPluginWork.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        return MapsKt.mapOf(
                TuplesKt.to(ForegroundConstraintController.class, Boolean.FALSE),
                TuplesKt.to(ConstraintKey.class, true)
        );
    }
}
