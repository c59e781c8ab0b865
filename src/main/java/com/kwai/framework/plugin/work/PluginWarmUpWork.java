/*
 * Worker that warms up plugins when the plugin_warm_up switch is on: WarmUpHelper.prepare runs
 * first, then PluginManager.warmUp(true, false). Success is returned both when the switch is off
 * and after warm-up, and the only declared constraint is ConstraintKey mapped to true.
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
public final class PluginWarmUpWork extends ConstraintWorker {
    public PluginWarmUpWork(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public Object doWork(Continuation<? super Result> $completion) {
        Object apply = PatchProxy.applyOneRefs($completion, this, PluginWarmUpWork.class, "1");
        if (apply != PatchProxyResult.class) {
            return apply;
        }
        // A missing switch value reads as false, which skips warm-up entirely rather than failing
        // the work.
        if (!SwitchConfig.getInstance().getBoolean("plugin_warm_up", false)) {
            return ListenableWorker.Result.success();
        }
        // prepare runs before warmUp, as in PluginNewWarmUpWork. The second warmUp argument is
        // false here.
        WarmUpHelper.prepare();
        PluginManager.INSTANCE.warmUp(true, false);

        return ListenableWorker.Result.success();
    }

    @Override
    public Map<Class<? extends Constraint<?>>, ?> getConstraints() {
        Object apply = PatchProxy.apply(null, this, PluginWarmUpWork.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }

        return MapsKt.mapOf(TuplesKt.to(ConstraintKey.class, true));
    }
}
