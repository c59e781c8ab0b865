/*
 * Runnable singleton that only warms the engine through the shared EngineWarmer instance.
 */
package app.krn3;

public final class KrnWarmupTask implements Runnable {
    public static final KrnWarmupTask instance = new KrnWarmupTask();

    @Override // java.lang.Runnable
    public final void run() {
        krnengine.EngineWarmer.getInstance().warmUp();
    }
}
