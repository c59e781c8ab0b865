/*
 * Connects the engine to app services. It supplies common parameters, the bundle downloader, the
 * React package list, bundle opening and routing, error and event reporting, listeners, and
 * preload settings. The only state kept is one bridge and one basic package per delegate. All
 * other results are built or looked up at call time. getBundleLoaders is where the shared
 * ModuleRegistry gets filled, once, under the map's lock. Most methods first let PatchProxy return
 * a replacement result, and fall back to the body when it returns the PatchProxyResult.class
 * marker.
 */
package app.krn3;

import android.content.Context;

import com.kuaishou.krn.bridges.KrnBasicReactPackage;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;

import java.util.ArrayList;
import java.util.List;

import app.krnhost.BaseCommonParams;
import app.krnhost.KrnHost;
import app.krnhost.KrnHostDefaults;

import app.bridge.KrnBridge;

import app.krnbridge.KrnBridgeImpl;
import app.krnbridge.KrnLogConfig;

import azeroth.Azeroth;

import app.schedulers.Schedulers;

import krncore.KrnErrorReporter;
import app.krnerror.ListenerFactory;

import app.krnlisteners.KrnListenerRegistry;

import eventlog.EventLogger;

import router.RouterLauncher;

import router3.RouteRequest;

import service.ServiceLocator;

import app.preload.PreloadConfig;

import app.testmode.TestModeHelper;

import bundledownload.BundleDownloader;

import app.bundle.PreloadBundle;

import krnlog.KrnLog;
import krnlog.KrnLogger;

import download2.DownloadBridge;

import app.krnhost.KrnListenerProvider;

import app.routehandler.RouteHandlerManager;

import app.launch.LaunchContext;

import media.LaunchModel2;

import utility.DelayedTasks;

import com.facebook.react.ReactPackage;

import com.google.gson.reflect.TypeToken;

public class KrnHostDelegate implements KrnHost {
    /**
     * Created when the delegate is constructed, using the bundle directory from Azeroth, and
     * reused by every openBundle call.
     */
    public KrnBridge bridge = new KrnBridgeImpl(Azeroth.get().getBundleDir());
    /**
     * Always placed first in the list built by getBundleLoaders.
     */
    public KrnBasicReactPackage basicPackage = new KrnBasicReactPackage();

    // 获取CommonParams
    @Override
    public BaseCommonParams getCommonParams() {
        Object applyResult = PatchProxy.apply(null, this, KrnHostDelegate.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (BaseCommonParams) applyResult;
        }

        // A fresh instance per call; KrnCommonParams holds no fields, so instances are
        // interchangeable.
        return new KrnCommonParams();
    }

    // 下载
    @Override
    public BundleDownloader getDownloadApi() {
        Object applyResult = PatchProxy.apply(null, this, KrnHostDelegate.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (BundleDownloader) applyResult;
        }

        return new DownloadBridge();
    }

    // 注册的各种模块，首次获取时初始化
    @Override
    public List<ReactPackage> getBundleLoaders() {
        Object applyResult = PatchProxy.apply(null, this, KrnHostDelegate.class, "5");
        if (applyResult != PatchProxyResult.class) {
            return (List) applyResult;
        }
        // The basic package comes first, then the registered packages in the map's iteration
        // order, which ConcurrentHashMap does not define.
        List<ReactPackage> loaders = new ArrayList<>();
        loaders.add(basicPackage);
        Object registryResult = PatchProxy.apply(null, null, ModuleRegistry.class, "3");
        List registeredModules;
        if (registryResult != PatchProxyResult.class) {
            registeredModules = (List) registryResult;
        } else {
            // This locks the same object that registerModule and registerComponent lock, so only
            // one caller runs initModules. The flag is set only after initModules returns, so if
            // it throws, the next call tries again.
            synchronized (ModuleRegistry.modules) {
                if (!ModuleRegistry.initialized) {
                    ModuleRegistry.initModules();
                    ModuleRegistry.initialized = true;
                }
                // Copying the values gives callers a list that later registrations cannot change.
                registeredModules = new ArrayList<>(ModuleRegistry.modules.values());
            }
        }
        loaders.addAll(registeredModules);
        return loaders;
    }

    // 打开Bundle
    @Override
    public void openBundle(String bundleId) {
        if (PatchProxy.applyVoidOneRefs(bundleId, this, KrnHostDelegate.class, "6")) {
            return;
        }
        // The bundle opens over whatever activity ActivityContext currently reports. The bridge is
        // passed both as receiver and as its concrete type.
        bridge.openBundle((KrnBridgeImpl) bridge, ActivityContext.getInstance().getCurrentActivity(), bundleId, false);
    }

    @Override
    public void reportError(Throwable t) {
        if (PatchProxy.applyVoidOneRefs(t, this, KrnHostDelegate.class, "4")) {
            return;
        }
        // Unless KrnErrorReporter index "1" takes the call, work arriving on the main thread is
        // posted to Schedulers.worker. Calls from other threads are handled inline, so handleError
        // never runs on the main thread here.
        if (!PatchProxy.applyVoidOneRefs(t, null, KrnErrorReporter.class, "1")) {
            if (DelayedTasks.isMainThread()) {
                Schedulers.worker.post(() -> KrnErrorReporter.handleError(t));
            } else {
                KrnErrorReporter.handleError(t);
            }
        }
    }

    @Override
    public void reportException(Throwable t) {
        if (PatchProxy.applyVoidOneRefs(t, this, KrnHostDelegate.class, "3")) {
            return;
        }
        // Same threading rule as reportError, guarded by KrnErrorReporter index "3" and ending in
        // handleException.
        if (!PatchProxy.applyVoidOneRefs(t, null, KrnErrorReporter.class, "3")) {
            if (DelayedTasks.isMainThread()) {
                Schedulers.worker.post(() -> KrnErrorReporter.handleException(t));
            } else {
                KrnErrorReporter.handleException(t);
            }
        }
    }

    @Override
    public String getHostName() {
        return KrnHostDefaults.getDefaultHostName(this);
    }

    // 桥接上报事件
    @Override
    public void logEvent(String type, String data) {
        if (PatchProxy.applyVoidTwoRefs(type, data, this, KrnHostDelegate.class, "7")) {
            return;
        }
        EventLogger.log(type, data);
    }

    // 桥接上报Metric
    @Override
    public void logMetric(String type, String data) {
        if (PatchProxy.applyVoidTwoRefs(type, data, this, KrnHostDelegate.class, "8")) {
            return;
        }
        // Metrics go through the same EventLogger.log call as events, with type and data passed
        // unchanged.
        EventLogger.log(type, data);
    }

    @Override
    public int getLaunchTimeout() {
        return KrnHostDefaults.getDefaultLaunchTimeout(this);
    }

    // 获取监听器
    @Override
    public List<KrnListenerProvider> getListenerProviders() {
        Object applyResult = PatchProxy.apply(null, this, KrnHostDelegate.class, "13");
        if (applyResult != PatchProxyResult.class) {
            return (List) applyResult;
        }
        List<KrnListenerProvider> listeners = new ArrayList<>();
        // Two providers are returned in this order: a method reference to
        // KrnListenerRegistry.getListener and a constructor reference that builds a new
        // ListenerFactory.
        listeners.add(KrnListenerRegistry::getListener);
        listeners.add(ListenerFactory::new);
        return listeners;
    }

    @Override
    public void setPageParam(String key, String value) {
        KrnHostDefaults.setDefaultParam(this, key, value);
    }

    /**
     * 页面跳转
     */
    @Override
    public boolean openRoute(Context context, String uri) {
        Object applyResult = PatchProxy.applyTwoRefs(context, uri, this, KrnHostDelegate.class, "14");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }
        // No callback is passed, and true is returned as soon as the launch is requested, whatever
        // the router then does.
        RouterLauncher.launch(RouteRequest.create(context, uri), null);
        return true;
    }

    /**
     * 获取是否是测试环境
     */
    @Override
    public boolean isTestMode() {
        Object applyResult = PatchProxy.apply(null, this, KrnHostDelegate.class, "12");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }
        return TestModeHelper.isTestMode();

    }

    @Override
    public boolean isPreloadDisabled() {
        Object applyResult = PatchProxy.apply(null, this, KrnHostDelegate.class, "15");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }
        // The result is the negation of the PreloadConfig flag looked up from ServiceLocator by
        // its numeric key.
        return !((PreloadConfig) ServiceLocator.get(1596841652)).isEnabled();
    }

    /**
     * 调用Bundle
     */
    @Override
    public boolean dispatchLaunch(LaunchContext launchContext, LaunchModel2 launchModel, String bundleHandler) {
        Object applyResult = PatchProxy.applyThreeRefs(launchContext, launchModel, bundleHandler, this, KrnHostDelegate.class, "9");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }
        return RouteHandlerManager.get().dispatch(launchContext, launchModel, bundleHandler);
    }

    /**
     * 获取预加载列表
     */
    @Override
    public List<PreloadBundle> getPreloadBundles() {
        Object applyResult = PatchProxy.apply(null, this, KrnHostDelegate.class, "10");
        if (applyResult != PatchProxyResult.class) {
            return (List<PreloadBundle>) applyResult;
        }
        // This empty list is the default when the switch is absent and the fallback when parsing
        // throws. In that case the exception is logged and the empty list is returned.
        List<PreloadBundle> bundles = new ArrayList<>();
        try {
            // The anonymous TypeToken subclass keeps the generic List<PreloadBundle> type
            // available for deserializing the switch value.
            bundles = SwitchConfig.getInstance().getValue("krnBundlePreLoadList", new TypeToken<List<PreloadBundle>>() {}.getType(), bundles);
        } catch (Exception e) {
            KrnLog.logException("KrnHostDelegate", "解析预加载业务Bundle列表错误", e);
        }
        return bundles;
    }

    /**
     * 获取日志记录器
     */
    @Override
    public KrnLogger getKrnLogger() {
        return KrnLogConfig.logger;
    }

    /**
     * 是否开启预加载
     */
    @Override
    public boolean isPreloadBusinessBundleEnabled() {
        Object applyResult = PatchProxy.apply(null, this, KrnHostDelegate.class, "11");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }
        // Defaults to false when the switch is missing, and the value is logged on every call.
        boolean enablePreload = SwitchConfig.getInstance().getBoolean("enablePreloadBusinessBundle", false);
        KrnLog.log("KRN开启预加载Bundle配置：" + enablePreload);
        return enablePreload;
    }

}
