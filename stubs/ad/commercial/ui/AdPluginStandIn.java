package ad.commercial.ui;

import com.smile.gifshow.annotation.plugin.Factory;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Stand-in for the ad plugin (a plugin APK, not in the tree) behind AdDownloadManager (plugin id 1272155613) and
 * PhotoFeedCallback (plugin id -1694791652): it holds no ad downloads, so a download looked up by its url is not
 * found, and makes no share url of its own, so an ad's link stays as given. Other calls do nothing and answer
 * false, 0 or null.
 */
public class AdPluginStandIn implements InvocationHandler {

    public static class DownloadManager extends Factory {
        @Override
        public Object newInstance() {
            return proxy(AdDownloadManager.class);
        }
    }

    public static class FeedCallback extends Factory {
        @Override
        public Object newInstance() {
            return proxy(PhotoFeedCallback.class);
        }
    }

    private static Object proxy(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new AdPluginStandIn());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "buildShareUrl":
                return args[0];
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "AdPluginStandIn";
            default:
                Class<?> type = method.getReturnType();
                return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
        }
    }
}
