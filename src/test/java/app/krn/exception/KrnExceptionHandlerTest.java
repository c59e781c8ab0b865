/*
 * Checks the exception handler that the app gives the React instance manager of a preloaded
 * instance. The test reads the handler from the manager's private field by reflection and confirms
 * it points back to that same manager. It then passes a native exception to the handler and looks
 * for the report in the EventReporter log. Instances preloaded here are dropped after each test.
 */
package app.krn.exception;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.krn3.ModuleRegistryTest;

import com.facebook.react.ReactInstanceManager;

import krn.KrnReactInstance;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/** The exception handler the app gives each React instance it builds, as the engine calls it. */
@RunWith(RobolectricTestRunner.class)
public class KrnExceptionHandlerTest {

    @After
    public void tearDown() {
        // Uses the helper from the module registry test to drop the instances preloaded here, so
        // later tests start without them.
        new ModuleRegistryTest().dropInstances();
    }

    /**
     * True if any EventReporter log line contains the text.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("EventReporter").stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void nativeErrorsAreLogged() throws Exception {
        KrnReactInstance instance = ModuleRegistryTest.preload("testerror");
        // The field is private on ReactInstanceManager, so reflection is the only way this test
        // can reach the handler.
        Field field = ReactInstanceManager.class.getDeclaredField("mJSExceptionHandler");
        field.setAccessible(true);
        KrnExceptionHandler handler = (KrnExceptionHandler) field.get(instance.getReactInstanceManager());
        assertSame(instance.getReactInstanceManager(), handler.getReactInstanceManager());

        handler.handleException(new IllegalStateException("test module call failed"));
        // Both the event name and the exception message must appear in the log.
        assertTrue(logged("krn_native_exception") && logged("test module call failed"));
    }
}
