/*
 * Builds a dynamic proxy of each interface in PluginClassMap and stores it in the given map under
 * that interface. Calls on a proxy run no Java logic of their own. Object's methods are answered
 * locally. Every other method is packed as its name followed by its arguments and sent to the
 * native library under the entry's command number.
 */
package com.kuaishou.android.security.internal.plugin;

import com.kuaishou.android.security.internal.dispatch.DispatchContext;
import com.kuaishou.android.security.internal.dispatch.JNICLibrary;
import com.kuaishou.android.security.internal.dispatch.PluginClassMap;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Puts one service per plugin interface of PluginClassMap into the manager's map; each call on a
 * service goes to the native library as command (key) with the method name and arguments.
 */
final class PluginRegistrar {
    @SuppressWarnings("unchecked")
    void register(HashMap services, SecurityPluginManager manager) {
        PluginClassMap classes = new PluginClassMap(new DispatchContext(manager));
        for (Map.Entry<Integer, Class> entry : classes.entrySet()) {
            final int command = entry.getKey();
            Class type = entry.getValue();
            Object service = Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
                // equals compares proxy identity and hashCode is the identity hash. Any other
                // Object method, such as toString, returns the interface name and command; for
                // example, command 7 on a.B gives "a.B#7".
                if (method.getDeclaringClass() == Object.class) {
                    switch (method.getName()) {
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        default:
                            return type.getName() + "#" + command;
                    }
                }
                // A method with no parameters arrives with null args, so the call array then holds
                // just the method name.
                Object[] call = new Object[(args == null ? 0 : args.length) + 1];
                call[0] = method.getName();
                if (args != null) {
                    System.arraycopy(args, 0, call, 1, args.length);
                }
                return JNICLibrary.doCommandNative(command, call);
            });
            services.put(type, service);
        }
    }
}
