package kds.synclist.adapter;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.common.LifecycleState;
import com.facebook.soloader.SoLoader;
import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * A catalyst instance without a JS engine, and a React context on it: every interface it hands out
 * (queue threads, JS modules) is a proxy that records the calls made on it; native modules are absent.
 */
public final class FakeCatalyst implements CatalystInstance {
    public final List<String> calls = new ArrayList<>();
    public final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());

    public FakeCatalyst() {
        context.initializeWithInstance(this);
    }

    private <T> T proxy(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? self == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(self) : type.getName();
            }
            StringBuilder call = new StringBuilder(method.getName());
            if (args != null) {
                for (Object arg : args) {
                    call.append(' ').append(arg);
                }
            }
            calls.add(call.toString());
            Class<?> result = method.getReturnType();
            if (result == boolean.class) {
                return false;
            }
            if (result.isPrimitive() && result != void.class) {
                return result == long.class ? 0L : result == double.class ? 0.0 : result == float.class ? 0f : 0;
            }
            return result.isInterface() ? proxy(result) : null;
        }));
    }

    /** An instance manager whose JS engine is never started. */
    public static ReactInstanceManager instanceManager() {
        SoLoader.setInTestMode();
        return ReactInstanceManager.builder()
                .setApplication(RuntimeEnvironment.getApplication())
                .setJSBundleLoader(JSBundleLoader.createAssetLoader(RuntimeEnvironment.getApplication(), "assets://index.bundle", false))
                .setJavaScriptExecutorFactory(new JavaScriptExecutorFactory() {
                    @Override
                    public JavaScriptExecutor create() {
                        throw new UnsupportedOperationException();
                    }

                    @Override
                    public void startSamplingProfiler() {
                    }

                    @Override
                    public void stopSamplingProfiler(String filename) {
                    }
                })
                .setInitialLifecycleState(LifecycleState.BEFORE_CREATE)
                .build();
    }


    @Override public com.facebook.react.bridge.queue.ReactQueueConfiguration getReactQueueConfiguration() {
        return proxy(com.facebook.react.bridge.queue.ReactQueueConfiguration.class);
    }
    @Override public <T extends com.facebook.react.bridge.JavaScriptModule> T getJSModule(Class<T> type) {
        return proxy(type);
    }
    @Override public <T extends com.facebook.react.bridge.NativeModule> boolean hasNativeModule(Class<T> type) { return false; }
    @Override public <T extends com.facebook.react.bridge.NativeModule> T getNativeModule(Class<T> type) { return null; }
    @Override public com.facebook.react.bridge.NativeModule getNativeModule(String name) { return null; }
    @Override public boolean hasRunJSBundle() { return false; }
    @Override public boolean isDestroyed() { return false; }
    @Override public com.facebook.react.bridge.JSIModule getJSIModule(com.facebook.react.bridge.JSIModuleType a0) { return null; }
    @Override public com.facebook.react.bridge.JavaScriptContextHolder getJavaScriptContextHolder() { return null; }
    @Override public com.facebook.react.bridge.RuntimeExecutor getRuntimeExecutor() { return null; }
    @Override public com.facebook.react.bridge.RuntimeScheduler getRuntimeScheduler() { return null; }
    @Override public com.facebook.react.turbomodule.core.interfaces.CallInvokerHolder getJSCallInvokerHolder() { return null; }
    @Override public com.facebook.react.turbomodule.core.interfaces.CallInvokerHolder getNativeCallInvokerHolder() { return null; }
    @Override public java.lang.String getSourceURL() { return null; }
    @Override public java.util.Collection<com.facebook.react.bridge.NativeModule> getNativeModules() { return null; }
    @Override public void addBridgeIdleDebugListener(com.facebook.react.bridge.NotThreadSafeBridgeIdleDebugListener a0) {  }
    @Override public void addJSIModules(java.util.List<com.facebook.react.bridge.JSIModuleSpec> a0) {  }
    @Override public void callFunction(java.lang.String a0, java.lang.String a1, com.facebook.react.bridge.NativeArray a2) {  }
    @Override public void destroy() {  }
    @Override public void extendNativeModules(com.facebook.react.bridge.NativeModuleRegistry a0) {  }
    @Override public void handleMemoryPressure(int a0) {  }
    @Override public void initialize() {  }
    @Override public void invokeCallback(int a0, com.facebook.react.bridge.NativeArrayInterface a1) {  }
    @Override public void loadScriptFromAssets(android.content.res.AssetManager a0, java.lang.String a1, boolean a2) {  }
    @Override public void loadScriptFromFile(java.lang.String a0, java.lang.String a1, boolean a2) {  }
    @Override public void loadSplitBundleFromFile(java.lang.String a0, java.lang.String a1) {  }
    @Override public void registerSegment(int a0, java.lang.String a1) {  }
    @Override public void removeBridgeIdleDebugListener(com.facebook.react.bridge.NotThreadSafeBridgeIdleDebugListener a0) {  }
    @Override public void runJSBundle() {  }
    @Override public void setGlobalVariable(java.lang.String a0, java.lang.String a1) {  }
    @Override public void setSourceURLs(java.lang.String a0, java.lang.String a1) {  }
    @Override public void setTurboModuleManager(com.facebook.react.bridge.JSIModule a0) {  }

}
