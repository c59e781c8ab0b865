package com.kuaishou.android.security.base.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecurityPreferenceStoreTest {

    @Test
    public void switchesStartAtTheirDefaultsAndPersistAcrossStores() {
        SecurityPreferenceStore store = new SecurityPreferenceStore(RuntimeEnvironment.getApplication());
        assertFalse(store.getIpr());
        assertTrue(store.getIpsw());
        assertTrue(store.getSpsw());

        store.setIpr(true);
        store.setSpsw(false);

        SecurityPreferenceStore reopened = new SecurityPreferenceStore(RuntimeEnvironment.getApplication());
        assertTrue(reopened.getIpr());
        assertTrue(reopened.getIpsw());
        assertFalse(reopened.getSpsw());
    }
}
