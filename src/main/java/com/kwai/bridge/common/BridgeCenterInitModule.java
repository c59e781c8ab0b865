/*
 * On application creation, logs and hands a BridgeInitTask to InitScheduler instead of
 * initializing bridges inline. It reports priority 20. In debug builds or test environments its
 * only dependency is RetrofitInitModule; otherwise it inherits the parent's dependencies.
 */
package com.kwai.bridge.common;

import com.kwai.framework.init.FrameworkInitModule;
import com.kwai.framework.init.InitScheduler;
import com.kwai.framework.network.RetrofitInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import app.bridge.center.BridgeInitTask;
import app.bridge.center.CommonBridgeLogger;
import appenv.AppEnv;
import com.kwai.framework.init.InitModule;

/**
 * Bridge 模块初始化
 */
public class BridgeCenterInitModule extends FrameworkInitModule {

    public static final int DEFAULT_ORDER = 0;

    @Override
    public void onApplicationCreate() {
        // When PatchProxy.applyVoid returns true, its handling replaces the rest of this method.
        if (PatchProxy.applyVoid(null, this, BridgeCenterInitModule.class, "1")) {
            return;
        }
        CommonBridgeLogger.getInstance().log("BridgeCenter-LazyInit", "onApplicationCreate");
        InitScheduler.schedule(new BridgeInitTask(this));
    }

    @Override
    public int getPriority() {
        return 20;
    }


    @Override
    public List<Class<? extends InitModule>> getDependencies() {
        Object apply = PatchProxy.apply(null, this, BridgeCenterInitModule.class, "3");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // Only release builds outside the test environment fall through to the parent's list.
        if (!SystemUtil.isDebugBuild() && !AppEnv.get().isTestEnv()) {
            return super.getDependencies();
        }
        ArrayList<Class<? extends InitModule>> arrayList = new ArrayList<>();
        arrayList.add(RetrofitInitModule.class);
        return arrayList;
    }
}
