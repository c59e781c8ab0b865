/*
 * Fetches an OAID through reflection. The constructor loads an implementation class by name,
 * creates an instance of it and looks up its getOAID(Context) method. getOaid then invokes that
 * method on the stored instance. Any failure during setup is logged, and the fields not yet set
 * stay null.
 */
package app.support;

import android.content.Context;

import java.lang.reflect.Method;

import logging.ErrorLog;

public class OaidProvider implements IdSupplier {

    public Context context;

    public Class<?> providerClass;
    public Object provider;
    // get 系列方法
    public Method spareMethod1 = null;
    public Method oaidMethod = null;
    public Method spareMethod2 = null;
    public Method spareMethod3 = null;

    public OaidProvider(Context context) {
        this.context = context;
        initProvider(context);
    }

    @Override
    public String getOaid() {
        return invokeForOaid(context, oaidMethod);
    }

    @Override
    public boolean isSupported() {
        // Reports support once the class and the instance exist, even if the method lookup failed;
        // in that case getOaid returns null.
        return providerClass != null && provider != null;
    }

    public final void initProvider(Context context) {
        try {
            providerClass = ClassLoadUtils.loadClass(context, "com.android.id.impl.IdProviderImpl");
            provider = providerClass.newInstance();
            oaidMethod = providerClass.getMethod("getOAID", new Class<?>[]{Context.class});
        } catch (Exception e) {
            ErrorLog.log("miui load class error", e);
        }
    }

    public final String invokeForOaid(Context context, Method method) {
        String oaid = null;
        if (provider == null || method == null) {
            return null;
        }

        try {
            // A missing instance or method, a null result or any thrown exception all yield null.
            Object result = method.invoke(provider, new Object[]{context});
            if (result != null) {
                oaid = (String) result;
            }
        } catch (Exception e) {
            ErrorLog.log("miui invoke error", e);
        }
        return oaid;
    }
}
