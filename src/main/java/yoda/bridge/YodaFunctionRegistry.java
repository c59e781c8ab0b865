/*
 * Keeps one lazily created registry whose only method forwards a bridge function registration to
 * Yoda.get().
 */
package yoda.bridge;

import com.kwai.yoda.Yoda;

import app.router3.BridgeRequestBase;

@Deprecated
public class YodaFunctionRegistry {

    /**
     * The JVM creates INSTANCE the first time getInstance touches this holder class.
     */
    public static class InstanceHolder {
        public static final YodaFunctionRegistry INSTANCE = new YodaFunctionRegistry();
    }

    public static YodaFunctionRegistry getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Deprecated
    public void registerFunction2(String namespace, String functionClass, BridgeRequestBase function) {
        Yoda.get().registerFunction(namespace, functionClass, function);
    }
}
