package com.kwai.kds.list;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import testing.KrnPackages;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A page's React instance gets the list view from the app's list package. */
@RunWith(RobolectricTestRunner.class)
public class KdsListViewManagerTest {

    @Test
    public void pagesGetTheListView() {
        assertTrue(KrnPackages.viewManager("KdsListView") instanceof KdsListViewManager);
    }
}
