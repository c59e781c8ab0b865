/*
 * Startup module that prepares the KRN runtime after CoreInitModule: execute wires the app
 * environment and Gson into KrnRuntime, loads the KRN plugin and cold-starts KrnWarmupService
 * outside the main process, and onLaunchFinish either runs the feature preload or does the
 * main-process cold start and a warm start. Which path runs is decided by KrnPreloadHolder
 * readiness and the coldLaunchOptimize switch.
 */
package com.kwai.kds.krn.api.init;

import android.annotation.SuppressLint;

import com.kuaishou.krn.utils.KrnUtils;
import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.init.CoreInitModule;
import com.kwai.framework.init.InitScheduler;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.utility.Log;
import com.velbeno.utility.SystemUtil;

import app.work.PluginTask;
import appenv.AppEnv;
import com.kwai.plugin.dva.Dva;
import dva.KrnDva;
import krn.plugin.impl.KrnPluginImpl;
import app.gson2.GsonRegistry;
import com.kwai.framework.init.InitModule;
import krnenv.KrnRuntime;
import krnenv.KrnTags;
import krnpreload.KrnPreloadHolder;
import app.krn2.KrnApiModule;
import app.krn2.KrnDelegate2;
import krnwarmup.KrnWarmupService;
import misc.SharedHolder;
import kotlin.collections.CollectionsKt;
import plugin.PluginManager;
import prefs.EditorUtils;
import prefs.DefaultPrefs;
import util.ThreadUtils;

import java.util.List;

/**
 * KRN基础能力预初始化
 */
public final class KrnInitModule extends BaseInitModule {

    /**
     * Read once when the module is built, default false; when true and a preload is ready,
     * onLaunchFinish runs preloadKrnFeatures on the calling thread instead of queuing it.
     */
    public final boolean coldLaunchOptimize = SwitchConfig.getInstance().getBoolean("krnColdLaunchOptimize", false);

    @Override
    public List<Class<? extends InitModule>> dependencies() {
        // Any value other than the PatchProxyResult.class marker replaces the result; most methods
        // in this file open with the same guard and return early on it.
        Object cacheObj = PatchProxy.apply((Object[]) null, this, KrnInitModule.class, "4");
        if (cacheObj != PatchProxyResult.class) {
            return (List) cacheObj;
        }
        return CollectionsKt.listOf(new Class[]{CoreInitModule.class});
    }

    @Override
    public int priority() {
        return 100;
    }

    @Override
    public int groupOrder() {
        return 20;
    }

    @Override
    @SuppressLint({"CheckResult", "RxJavaEmptyErrorConsumer"})
    public void execute() {
        if (PatchProxy.applyVoid((Object[]) null, this, KrnInitModule.class, "1")) {
            return;
        }
        // Saved first so the stored span covers all setup below; the matching end time is written
        // only if execute reaches its last steps.
        long start = System.currentTimeMillis();
        EditorUtils.apply(DefaultPrefs.prefs.edit().putLong("krnInitModuleStartTime", start));
        KrnApiModule.INSTANCE.info(KrnTags.TAG, "KrnInitModule execute");
        KrnRuntime.setAppEnv(AppEnv.getApplication());  // 基础运行环境配置
        KrnRuntime.setGson(GsonRegistry.gson);  // 基础运行环境配置
        // The built-in "krn" plugin is handed to KrnDva once loaded, before the warm-up calls it.
        Dva.instance().getPluginInstallManager().loadPlugin(KrnDva.PLUGIN_NAME).addListener(new PluginTask.TaskListener<String>() {
            @Override
            public void onSucceed(String name) {
                // Runs only from the load listener's success callback, so KrnDva gets a new
                // KrnPluginImpl once loading reports success; no other outcome is handled here.
                KrnDva.INSTANCE.setPlugin(new KrnPluginImpl());
            }
        });

        if (KrnDelegate2.INSTANCE.shouldPreloadScene("execute")) {
            KrnDelegate2.INSTANCE.setScenePreload("execute", true);
        }

        // With a preload already prepared, warm-up is left to onLaunchFinish, and this return also
        // skips the end-time record and the log below.
        if (KrnPreloadHolder.INSTANCE.isPreloadReady()) {
            return;
        }
        // Outside the main process the cold start happens here; onLaunchFinish does it only in the
        // main process, so with no ready preload each process cold-starts once.
        if (!SystemUtil.isInMainProcess(AppEnv.getContext())) {
            ((KrnWarmupService) PluginManager.get(1307429032)).coldStart();
        }
        long end = System.currentTimeMillis();
        EditorUtils.apply(DefaultPrefs.prefs.edit().putLong("krnInitModuleEndTime", end));
        Log.info("TTILog", "execute: KrnInitModule");
    }

    @Override
    public void onLaunchFinish(SharedHolder InitContext) {
        if (PatchProxy.applyVoidOneRefs(InitContext, this, KrnInitModule.class, "2")) {
            return;
        }
        KrnApiModule.INSTANCE.info(KrnTags.TAG, "KrnInitModule onLaunchFinish");
        // Same readiness check as execute; when true, KrnWarmupService is not touched and only the
        // preload runs.
        if (KrnPreloadHolder.INSTANCE.isPreloadReady()) {
            if (coldLaunchOptimize) {
                preloadKrnFeatures();
                return;
            } else {
                Runnable task = new Runnable() {
                    @Override
                    public final void run() {
                        if (PatchProxy.applyVoid((Object[]) null, this, getClass(), "1")) {
                            return;
                        }
                        KrnInitModule.this.preloadKrnFeatures();
                    }
                };
                List<Runnable> tasks = InitScheduler.pendingTasks;
                if (!PatchProxy.isSupport(InitScheduler.class) || !PatchProxy.applyVoidThreeRefs(task, "KrnPlugin", true, null, InitScheduler.class, "3")) {
                    InitScheduler.schedule(task, "KrnPlugin", true, true);
                }
                return;
            }
        }
        // Reached only without a ready preload; warmStart runs in every process, after coldStart
        // in the main one.
        if (SystemUtil.isInMainProcess(AppEnv.getContext())) {
            ((KrnWarmupService) PluginManager.get(1307429032)).coldStart();
        }
        ((KrnWarmupService) PluginManager.get(1307429032)).warmStart();
        if (KrnUtils.isEnabled()) {
            ThreadUtils.postToMain(ToastRunnable.INSTANCE);
        }
    }

    /**
     * Starts the holder's preloader and routes its outcome to the two shared consumers, which only
     * log; nothing is returned to the caller.
     */
    public final void preloadKrnFeatures()
    {
        if (PatchProxy.applyVoid((Object[]) null, this, KrnInitModule.class, "3")) {
            return;
        }
        KrnPreloadHolder.INSTANCE.getPreloader().preload(PreloadSuccessConsumer.INSTANCE, PreloadFailureConsumer.INSTANCE);
    }
}
