package com.kwai.kds.krn.api.init;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.krn2.KrnDelegate2;
import app.init.InitModuleRegistry;
import prefs.DefaultPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** KRN pre-init: records its run times and the "execute" scene, and stops early once a preloader is ready. */
@RunWith(RobolectricTestRunner.class)
public class KrnInitModuleTest {

    @Before
    public void clear() {
        KrnDelegate2.INSTANCE.scenePreloads.clear();
        DefaultPrefs.prefs.edit().remove("krnInitModuleStartTime").remove("krnInitModuleEndTime").commit();
    }

    @Test
    public void executeRecordsTimesAndScene() {
        InitModuleRegistry.createModule(75).execute();

        assertTrue(DefaultPrefs.prefs.contains("krnInitModuleStartTime"));
        assertTrue(DefaultPrefs.prefs.contains("krnInitModuleEndTime"));
        assertFalse(KrnDelegate2.INSTANCE.shouldPreloadScene("execute"));
    }
}
