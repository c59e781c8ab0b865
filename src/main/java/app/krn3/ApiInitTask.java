/*
 * Runnable singleton that initializes the engine helper, warms the engine, then preloads the "api"
 * bundle, in that order.
 */
package app.krn3;

public final class ApiInitTask implements Runnable {
    public static final ApiInitTask instance = new ApiInitTask();

    @Override // java.lang.Runnable
    public final void run() {
        krnengine.KrnEngineHelper.initialize();
        krnengine.EngineWarmer.getInstance().warmUp();
        krnbundle.BundlePreloader.preloadWithOption("api", true, 0);
    }
}
