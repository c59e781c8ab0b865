package app.krn3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.krn2.KrnDelegate2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiInitTaskTest {

    @After
    public void reset() {
        KrnDelegate2.INSTANCE.scenePreloads.remove("api");
        KrnDelegate2.INSTANCE.scenePreloads.remove("merchant");
    }

    @Test
    public void startupTasksPreloadTheirBundles() {
        assertTrue(KrnDelegate2.INSTANCE.shouldPreloadScene("api"));
        ApiInitTask.instance.run();
        assertFalse(KrnDelegate2.INSTANCE.shouldPreloadScene("api"));

        MerchantSwitchTask.instance.run();
        assertFalse(KrnDelegate2.INSTANCE.shouldPreloadScene("merchant"));
    }
}
