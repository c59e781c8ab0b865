/*
 * Leak watcher that hands each watched object and its description to leakcanary's object watcher
 * through reflection, and logs instead of throwing if any step fails.
 */
package app.krn3;

import jo.LeakDetector;

import reflect.ReflectionUtils;

public final class LeakWatcherCallback implements LeakDetector.Watcher {
    public static final LeakWatcherCallback instance = new LeakWatcherCallback();

    @Override // jo.LeakDetector.Watcher
    public final void watch(Object watchedObject, String description, long timeoutMillis) {
        // Because leakcanary is reached only through reflection, it is not needed at compile time;
        // a missing class or method shows up as an Exception caught below.
        try {
            Object appWatcher = ReflectionUtils.getStaticField("leakcanary.AppWatcher", "INSTANCE");
            Object objectWatcher = ReflectionUtils.invokeMethod(appWatcher, "getObjectWatcher");
            ReflectionUtils.invokeMethod(objectWatcher, "expectWeaklyReachable", watchedObject, description);
        } catch (Exception e) {
            krnlog.KrnLogger.get().error("ReactNative", "Init KwaiLeakDetect failed", e);
        }
    }
}
