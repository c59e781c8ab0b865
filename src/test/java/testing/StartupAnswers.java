package testing;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import startup.SystemStartup;

/**
 * Starts the app again, as a later launch does, once the startup request in flight is answered: that start sends its
 * own startup request to the startup config stand-in. Waits until this answer has come and what the test looks for
 * has landed.
 */
public final class StartupAnswers {
    private StartupAnswers() {
    }

    public static void request(BooleanSupplier landed) throws InterruptedException {
        await(() -> SystemStartup.state != 1);
        RuntimeEnvironment.getApplication().onCreate();
        await(() -> SystemStartup.state == 2 && landed.getAsBoolean());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
    }
}
