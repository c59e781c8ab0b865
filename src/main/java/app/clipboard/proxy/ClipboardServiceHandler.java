/*
 * Wraps the clipboard service binder so that reading clipboard contents can be held back. Calls on
 * the wrapper go straight to the real binder, except queryLocalInterface, which returns a cached
 * proxy implementing IInterface, IBinder and android.content.IClipboard; that proxy's calls go
 * through StubHandler. StubHandler forwards each call to the real service interface unless its
 * name is one of the four listed getters and PluginLoaderContext both disallows the call and
 * intercepts the clipboard service. In that case, or when the forwarded call throws, it returns a
 * default chosen by return type.
 */
package app.clipboard.proxy;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

import utils.CollectionUtils;

import guard.PluginLoaderContext;

public class ClipboardServiceHandler implements InvocationHandler {

    /**
     * The real service binder: it supplies the class loader for the proxy and is the target of
     * every call other than queryLocalInterface.
     */
    public final IBinder binder;

    public final ProxyDescriptor descriptor;

    /**
     * Built on the first queryLocalInterface call and reused afterwards, so every caller gets the
     * same filtering proxy.
     */
    public Object proxy;

    public ClipboardServiceHandler(String name, IBinder binder) {
        this.binder = binder;

        Objects.requireNonNull(name);
        // Only the clipboard service is supported: any other name fails with
        // IllegalArgumentException, and a null name fails with NullPointerException.
        if (!name.equals(Context.CLIPBOARD_SERVICE)) {
            throw new IllegalArgumentException("service name not found:" + name);
        }

        this.descriptor = new ProxyDescriptor(
                        Context.CLIPBOARD_SERVICE,
                        "android.content.IClipboard",
                        Arrays.asList(
                            "getPrimaryClip",
                            "getUserPrimaryClip",
                            "getPrimaryClipDescription",
                            "getPrimaryClipSource"));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Generated AIDL Stub.asInterface uses a non-null queryLocalInterface result as the
        // interface itself, so returning the proxy here sends clipboard calls through StubHandler.
        if ("queryLocalInterface".equals(method.getName())) {
            if (this.proxy == null) {
                ClassLoader classLoader = binder.getClass().getClassLoader();
                // If the interface class cannot be loaded, Class.forName throws and the exception
                // propagates out of invoke.
                Class<?> proxiedInterface = Class.forName(descriptor.getInterfaceName());
                this.proxy = Proxy.newProxyInstance(
                        classLoader,
                        new Class<?>[] { IInterface.class, IBinder.class, proxiedInterface },
                        new StubHandler()
                );
            }

            return this.proxy;
        }

        return method.invoke(binder, args);
    }

    public final class StubHandler implements InvocationHandler {

        public Object remote;

        public StubHandler() {
            // Resolves the real interface by calling the generated Stub's static asInterface on
            // the raw binder.
            final String stubName = descriptor.getInterfaceName() + "$Stub";

            // Any reflection failure is swallowed, leaving remote null.
            try {
                Class<?> stubClass = Class.forName(stubName);
                Method method = stubClass.getDeclaredMethod("asInterface", IBinder.class);
                this.remote = method.invoke(null, binder);

            } catch (Throwable ignore) {
            }
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {

            // Calls go through unless the method is listed and the guard intercepts this service
            if (!(!CollectionUtils.isEmpty(descriptor.allowedMethods)
                    && descriptor.allowedMethods.contains(method.getName()))
                    || PluginLoaderContext.isAllowed()
                    || !PluginLoaderContext.shouldIntercept(descriptor.serviceName)) {

                try {
                    // A call that throws, including any call made while remote is null, is
                    // swallowed and falls through to the default return below.
                    return method.invoke(remote, args);

                } catch (Throwable e) { // ignore
                    final String interfaceName = method.getDeclaringClass().getSimpleName();
                    final String methodName = method.getName();
                }
            }

            // The generic return type is compared against Class objects, so a parameterized return
            // type matches none of these checks and is decided by the raw-type checks at the end.
            Type type = method.getGenericReturnType();
            Class<?> rawReturnType = method.getReturnType();

            // Numeric and char returns get 0, boxed as the declared type.
            if (type.equals(int.class) || type.equals(Integer.class)) {
                return 0;

            } else if (type.equals(long.class) || type.equals(Long.class)) {
                return 0L;

            } else if (type.equals(float.class) || type.equals(Float.class)) {
                return 0f;

            } else if (type.equals(double.class) || type.equals(Double.class)) {
                return 0d;

            } else if (type.equals(short.class) || type.equals(Short.class)) {
                return (short) 0;

            } else if (type.equals(byte.class) || type.equals(Byte.class)) {
                return (byte) 0;

            } else if (type.equals(char.class) || type.equals(Character.class)) {
                return (char) 0;

            } else if (type.equals(boolean.class) || type.equals(Boolean.class)) {
                return false;

            } else if (type.equals(Void.class) || type.equals(void.class)) {
                return null;

            } else if (type.equals(String.class)) {
                // A held-back call that returns String gives an empty string rather than null.
                return "";

            } else if (rawReturnType.isInterface()) {
                // An interface return gets a new proxy of that interface, handled by this same
                // StubHandler, so calls on it come back through this invoke.
                ClassLoader classLoader = rawReturnType.getClassLoader();
                return Proxy.newProxyInstance(classLoader, new Class[]{rawReturnType}, this);

            } else {
                // Class return types land here; for example, a held-back getPrimaryClip, whose
                // return type is ClipData, yields null.
                return null; // 非上述情况直接返回空
            }
        }
    }
}
