/*
 * Builds the bridge context whose request info is a chained invoker made of a checker, then a
 * debug invoker only in debug mode, then the default invoker. Outside debug mode the constructor
 * first initializes AppEnv. The Android Context comes from AppEnv unless a patch supplies one.
 */
package app.bridge.center;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import java.util.ArrayList;

import app.bridge.check.BridgeChecker;
import app.bridge.invoker.DebugBridgeInvoker;
import app.bridge.invoker.DefaultBridgeInvoker;
import appenv.AppEnv;
import bridge.context.BaseBridgeContext;
import request.RequestInfo;
import bridge.invoker.ChainedBridgeInvoker;

public class BridgeCenterContext extends BaseBridgeContext {
    public RequestInfo invoker;

    public BridgeCenterContext() {
        ArrayList xtList = new ArrayList<>();
        if (!SystemUtil.isDebugMode()) {
            AppEnv.getInstance().init();
        }
        xtList.add(new BridgeChecker());
        if (SystemUtil.isDebugMode()) {
            xtList.add(new DebugBridgeInvoker());
        }
        xtList.add(new DefaultBridgeInvoker());
        // The list order is the order in which the chained invoker receives its members.
        this.invoker = new ChainedBridgeInvoker(xtList);
    }

    @Override
    public String getBizId() {
        return "Kwai";
    }

    @Override
    public RequestInfo getRequestInfo() {
        return this.invoker;
    }

    @Override
    public Context getContext() {
        // Any value other than the PatchProxyResult.class sentinel comes from a patch and is
        // returned in place of the AppEnv lookup.
        Object ret = PatchProxy.apply(null, this, BridgeCenterContext.class, "1");
        if (ret != PatchProxyResult.class) {
            return (Context) ret;
        }
        return AppEnv.getAppContext();
    }
}
