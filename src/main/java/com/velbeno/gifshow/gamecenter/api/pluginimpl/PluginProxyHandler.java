package com.velbeno.gifshow.gamecenter.api.pluginimpl;

import com.velbeno.utility.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import io.reactivex.Observable;

/**
 * Answers calls on the game center feature while its plugin is not loaded: nothing is available,
 * nothing runs, queries answer false, 0 or null, and requests fail with "plugin not loaded".
 */
public class PluginProxyHandler implements InvocationHandler {

    private static final String TAG = "GameCenterPluginProxy";

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        if (method.getDeclaringClass() == Object.class) {
            switch (name) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return "GameCenterPlugin(not loaded)";
            }
        }
        Log.d(TAG, "game center plugin not loaded, " + name + " answers its default");
        Class<?> type = method.getReturnType();
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == Observable.class) {
            return Observable.error(new IllegalStateException("game center plugin not loaded: " + name));
        }
        return null;
    }
}
