/*
 * Polls up to 500 rounds, idling the main looper and sleeping 10 ms in each, so it gives up after
 * about five seconds. The final assertion repeats the loop's condition, so a timeout fails there.
 */
package dl;

import static org.junit.Assert.assertTrue;

import com.kwai.sdk.eve.EveManager;

import org.robolectric.shadows.ShadowLooper;

import appenv.AppEnv;

/** Waits until the app start has started the inference engine wrapper and the engine is ready. */
public final class EveTestSupport {
    private EveTestSupport() {
    }

    public static void ensureReady() throws InterruptedException {
        for (int i = 0; i < 500 && !(EveManagerWrapper.INSTANCE.dispatcher.getFutureInstance().hasValue() && startedByThisApp()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(EveManagerWrapper.INSTANCE.dispatcher.getFutureInstance().hasValue() && startedByThisApp());
    }

    private static boolean startedByThisApp() {
        // A null config means the engine is not configured yet; comparing the config's context by
        // identity with the app context separates an engine this app configured from one
        // configured with another context.
        return EveManager.INSTANCE.getConfig() != null && EveManager.INSTANCE.getConfig().getContext() == AppEnv.getAppContext();
    }
}
