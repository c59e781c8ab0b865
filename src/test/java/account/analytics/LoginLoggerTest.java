package account.analytics;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.log5.LogRecord;
import app.task2.TaskCenter;

/** A password login error goes to the account log with its error code. */
@RunWith(RobolectricTestRunner.class)
public class LoginLoggerTest {

    @After
    public void tearDown() {
        TaskCenter.getInstance().listener = null;
    }

    @Test
    public void passwordLoginErrorIsLoggedWithItsCode() throws Exception {
        List<LogRecord> seen = new ArrayList<>();
        CountDownLatch latch = new CountDownLatch(1);
        TaskCenter.getInstance().listener = log -> {
            seen.add(log);
            latch.countDown();
        };

        LoginLogger.logPasswordLoginError(401);

        assertTrue(latch.await(5, TimeUnit.SECONDS));
        String message = seen.get(0).getMessage();
        assertTrue(message, message.contains("\u5bc6\u7801\u767b\u5f55") && message.contains("401"));
    }
}
