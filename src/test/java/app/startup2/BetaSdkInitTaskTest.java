package app.startup2;

import static org.junit.Assert.assertNotNull;

import beta.BetaSdkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start's beta SDK module makes the SDK's manager in the background (reading the app's apk.json). */
@RunWith(RobolectricTestRunner.class)
public class BetaSdkInitTaskTest {

    @Test
    public void theStartMakesTheBetaSdkManager() throws Exception {
        for (int i = 0; i < 200 && BetaSdkManager.sInstance == null; i++) {
            Thread.sleep(10);
        }
        assertNotNull(BetaSdkManager.sInstance);
    }
}
