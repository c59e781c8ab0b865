/*
 * Worker that warms up plugins when the plugin_warm_up_new switch is on, calling
 * WarmUpHelper.prepare before PluginManager.warmUp(true, true). It returns success whether or not
 * warm-up ran, and its only declared constraint is ConstraintKey set to true.
 */
package com.kwai.framework.plugin.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.kwai.framework.plugin.PluginManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.smilehacker.workmanager.ext.ConstraintWorker;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.TuplesKt;
import warmup.WarmUpHelper;
import workconditions.ConstraintKey;
import workconstraint.Constraint;

/**
 * 插件预热
 */
public final class PluginNewWarmUpWork extends ConstraintWorker {
    public PluginNewWarmUpWork(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public Object doWork(Continuation<? super Result> $completion) {
        Object apply = PatchProxy.applyOneRefs($completion, this, PluginNewWarmUpWork.class, "1");
        if (apply != PatchProxyResult.class) {
            return apply;
        }
        // The switch defaults to false, so with no configured value the worker ends at once with
        // success.
        if (!SwitchConfig.getInstance().getBoolean("plugin_warm_up_new", false)) {
            return ListenableWorker.Result.success();
        }
        WarmUpHelper.prepare();
        // Differs from PluginWarmUpWork only in this second argument, true here, and in the switch
        // key read above.
        PluginManager.INSTANCE.warmUp(true, true);

        return ListenableWorker.Result.success();
    }

    @Override
    public Map<Class<? extends Constraint<?>>, ?> getConstraints() {
        Object apply = PatchProxy.apply(null, this, PluginNewWarmUpWork.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }

        return MapsKt.mapOf(TuplesKt.to(ConstraintKey.class, true));
    }
}
