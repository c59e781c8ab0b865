/*
 * Worker that builds a blacklist of plugin names and hands it to the plugin manager. It first
 * resolves a preload priority, normally 3 or 1 unless a test config supplies another value. It
 * then adds follow_stagger_plugin unless the enableMyfollowSlide preference is empty, and adds
 * four more names when the priority is 3. The list is dispatched as a PluginBlacklistTask only if
 * the manager is ready, and success is returned on every path.
 */
package com.kwai.framework.plugin.work;

import app.abtest.ExperimentConfig;
import app.abtest.GroupResolver;
import pluginpreload.FollowSlideHelper;
import pluginpreload.LivePluginPreloadExperimentHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import plugintasks.PluginBlacklistTask;

import com.kwai.framework.init.TaskDispatcher;
import com.kwai.framework.plugin.PluginManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.smilehacker.workmanager.ext.ConstraintWorker;
import com.velbeno.utility.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import appenv.AppEnv;
import java.util.Collections;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import app.json.JsonUtils;
import prefs.PreferenceUtils;
import kotlin.TuplesKt;
import workconditions.ConstraintKey;
import workconstraint.Constraint;

/**
 * 插件预下载
 */
public final class PreDownloadWork extends ConstraintWorker {
    public PreDownloadWork(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public Object doWork(Continuation<? super Result> $completion) {
        Object apply = PatchProxy.applyOneRefs($completion, this, PreDownloadWork.class, "1");
        if (apply != PatchProxyResult.class) {
            return apply;
        }
        // Preload priority: a local test config wins in test environments, otherwise the experiment group decides
        Object priorityApply = PatchProxy.apply(null, null, LivePluginPreloadExperimentHelper.class, "1");
        int i;
        // Labeled block, so a local test value can break out and skip the experiment lookup
        // entirely.
        resolvePriority:
        {
            if (priorityApply != PatchProxyResult.class) {
                i = ((Number) priorityApply).intValue();
            } else {
                if (AppEnv.isTestEnv()) {
                    Object testApply = PatchProxy.apply(null, null, LivePluginPreloadExperimentHelper.class, "2");
                    if (testApply != PatchProxyResult.class) {
                        i = ((Number) testApply).intValue();
                    } else {
                        // Reads the TEST_CONFIG preferences. The default of -1 means no local
                        // value was set.
                        i = PreferenceUtils.getPreferences(AppEnv.getAppContext(), "TEST_CONFIG", 4)
                                .getInt("LivePluginPreloadExperimentHelper.TEST_CONFIG_KEY", -1);
                    }
                    // Any value other than -1 is used as is. For example, a test setting of 2
                    // yields priority 2, so neither the experiment group nor the extra names added
                    // for priority 3 apply.
                    if (i != -1) {
                        Log.log("LivePluginPreloadExperimentHelper",
                                "getPluginPreloadPriority, local test config: " + i);
                        break resolvePriority;
                    }
                }
                Object groupApply = PatchProxy.apply(null, null, LivePluginPreloadExperimentHelper.class, "3");
                String group;
                if (groupApply != PatchProxyResult.class) {
                    group = (String) groupApply;
                } else if (SwitchConfig.getInstance().getBoolean("enableNebulaPluginPreloadExp", true)) {
                    HashMap map = new HashMap<>();
                    map.put("exp2", LivePluginPreloadExperimentHelper.exp2Value);
                    map.put("exp3", LivePluginPreloadExperimentHelper.exp3Value);
                    try {
                        group = new GroupResolver(new ExperimentConfig("live_stream_livezp2_did_w5", "live_steam_audience_plugin", map))
                                .resolveGroup();
                        Log.log("LivePluginPreloadExperimentHelper",
                                "getPluginPreloadPriority deviceId: " + AppEnv.deviceId + " group: " + group);
                    } catch (Exception e) {
                        // A failing group lookup is treated like having no group, which gives
                        // priority 1 rather than failing the work.
                        group = "";
                    }
                } else {
                    group = "";
                }
                // Only the exp3 group maps to 3. Group exp2, an empty group or any other name
                // gives 1.
                i = "exp3".equals(group) ? 3 : 1;
            }
        }

        List<String> blackList = new ArrayList<>();
        Object followApply = PatchProxy.apply(null, null, FollowSlideHelper.class, "1");
        boolean isEmpty = false;
        if (followApply != PatchProxyResult.class) {
            isEmpty = (boolean) (Boolean) followApply;
        } else {
            try {
                Object obj = JsonUtils.getPreferences("com.kuaishou.social.config.DefaultPreferenceHelper");

                SharedPreferences sp = (SharedPreferences) obj;
                String value = sp.getString("enableMyfollowSlide", "");
                TextUtils.isEmpty(value);
                isEmpty = TextUtils.isEmpty(value);
            } catch (Exception e) {
                // On a preference read error isEmpty stays false, so follow_stagger_plugin is
                // still blacklisted.
                isEmpty = false;
            }
        }
        // Example: an enableMyfollowSlide value of "1" is non-empty and adds
        // follow_stagger_plugin, while an empty or missing value leaves it out.
        if (!isEmpty) {
            blackList.add("follow_stagger_plugin");
        }

        // With priority 3 and an empty follow preference, the final list is exactly post, video,
        // ykit and hp_plugin.
        if (i == 3) {
            Collections.addAll(blackList, new String[]{
                "post",
                "video",
                "ykit",
                "hp_plugin"
            });
        }
        PluginManager pluginManager = PluginManager.INSTANCE;
        if (!PatchProxy.applyVoidOneRefs(blackList, pluginManager, PluginManager.class, "28")) {
            // If the manager is not ready, the list is dropped rather than retried, since the
            // worker still returns success below.
            if (pluginManager.isReady()) {
                TaskDispatcher.dispatch(new PluginBlacklistTask(blackList), "PluginManager");
            }
        }
        return ListenableWorker.Result.success();
    }

    @Override
    public Map<Class<? extends Constraint<?>>, ?> getConstraints() {
        Object apply = PatchProxy.apply(null, this, PreDownloadWork.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }

        return MapsKt.mapOf(TuplesKt.to(ConstraintKey.class, true));
    }
}
