package krn.plugin.impl;

import static org.junit.Assert.assertTrue;

import app.krn3.KrnInitializer;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The init-module hook wakes KRN's start-up bookkeeping. */
@RunWith(RobolectricTestRunner.class)
public class KrnInitPluginTest {

    @Test
    public void initMarksKrnStarted() throws Exception {
        Field executed = KrnInitializer.class.getDeclaredField("executed");
        executed.setAccessible(true);
        ((AtomicBoolean) executed.get(KrnInitializer.getInstance())).set(false);

        KrnInitPlugin plugin = new KrnInitPlugin();
        plugin.onInit();
        plugin.onLaunchFinish();
        assertTrue(KrnInitializer.getInstance().isExecuted());
    }
}
