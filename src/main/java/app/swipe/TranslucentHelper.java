/*
 * Reflectively prepares Activity translucency hooks. enableTranslucent builds a dynamic proxy for
 * the nested TranslucentConversionListener type and stores accessible handles to
 * getActivityOptions and convertToTranslucent in static fields. The proxy passes a true first
 * argument on to the shared WeakListenerForwarder as onTranslucentConverted.
 */
package app.swipe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class TranslucentHelper {
    public static final String TAG = "q";

    public static Method getActivityOptionsMethod;

    public static Method activityOptionsMethod;

    public static WeakReference<TranslucentListener> listenerRef;
    public static Object translucentProxy;


    @SuppressLint("PrivateApi")
    public static void enableTranslucent() {
        WeakListenerForwarder instance = WeakListenerForwarder.INSTANCE;
        //通过android源码 反射获取隐藏类、方法以达到透明窗口目标
        try {
            Class translucentConversionListenerClazz = null;
            // The last nested class whose simple name contains TranslucentConversionListener wins.
            // If none matches, creating the proxy fails and the catch below absorbs it.
            for (Class clazz : Activity.class.getDeclaredClasses()) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            // Any throw ends the method quietly, so fields assigned before it keep the new values
            // and those after it keep their previous ones.
            translucentProxy = Proxy.newProxyInstance(
                    Activity.class.getClassLoader(),
                    new Class[]{translucentConversionListenerClazz},
                    new TranslucentCallbackHandler(instance));
            Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getActivityOptionsMethod = getActivityOptions;
            getActivityOptionsMethod.setAccessible(true);
            // The lookup needs the listener class found above as its first parameter type.
            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
            convertToTranslucentMethod = convertToTranslucent;
            convertToTranslucent.setAccessible(true);

        } catch (Throwable e) {
        }
    }

    public static Method convertToTranslucentMethod;

    public interface TranslucentListener {
        void onTranslucentConverted();
    }

    public static class TranslucentCallbackHandler implements InvocationHandler {
        public TranslucentListener listener;

        public TranslucentCallbackHandler(TranslucentListener listener) {
            this.listener = listener;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            try {
                Boolean isTranslucent = (Boolean) args[0];

                if (listener != null && isTranslucent) {
                    listener.onTranslucentConverted();
                }
            } catch (Exception ex) {

            }
            return null;
        }
    }


}
