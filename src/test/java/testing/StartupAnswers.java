package testing;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import java.util.function.BooleanSupplier;

import startup.SystemStartup;

/**
 * Asks the startup config stand-in for a new answer the way the app start does, once the start's own request is
 * answered, and waits until the answer has come and what the test looks for has landed.
 */
public final class StartupAnswers {
    private StartupAnswers() {
    }

    public static void request(BooleanSupplier landed) throws InterruptedException {
        for (int i = 0; i < 100 && SystemStartup.state == 1; i++) {
            PreferenceWriteWaiters.wake();
            Thread.sleep(50);
        }
        SystemStartup.state = 0;
        SystemStartup.requestStartup(RequestTiming.COLD_START);
        // An earlier start's answer, held up until now, may land first: waits for this one's.
        for (int i = 0; i < 100 && (SystemStartup.state != 2 || !landed.getAsBoolean()); i++) {
            PreferenceWriteWaiters.wake();
            Thread.sleep(50);
        }
    }
}
