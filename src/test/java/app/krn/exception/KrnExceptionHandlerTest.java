package app.krn.exception;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.NativeModuleCallExceptionHandler;

import eo.KrnManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KrnExceptionHandlerTest {

    @Test
    public void caughtExceptionsGoToTheHostsHandler() {
        NativeModuleCallExceptionHandler hostHandler = KrnManager.get().getExceptionHandler();
        List<Exception> caught = new ArrayList<>();
        KrnManager.get().setExceptionHandler(new NativeModuleCallExceptionHandler() {
            public void handleException(Exception e) { }
            public void handleCaughtException(Exception e) { caught.add(e); }
        });
        try {
            IllegalStateException error = new IllegalStateException("bridge call failed");
            new KrnExceptionHandler().handleCaughtException(error);
            assertEquals(List.of(error), caught);
        } finally {
            KrnManager.get().setExceptionHandler(hostHandler);
        }
    }
}
