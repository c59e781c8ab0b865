package com.kwai.kds.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.facebook.react.bridge.JavaOnlyArray;

import org.junit.Test;
import testing.KrnPackages;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KdsListViewManagerTest {

    @Test
    public void commandsAreNumberedForScriptAndRefusedForAViewThatIsNoKdsList() {
        KdsListViewManager manager = (KdsListViewManager) KrnPackages.viewManager("KdsListView");
        assertEquals("KdsListView", manager.getName());
        assertEquals(Integer.valueOf(16), manager.getCommandsMap().get("scrollBy"));
        AssertionError refused = assertThrows(AssertionError.class, () ->
                manager.receiveCommand(new View(RuntimeEnvironment.getApplication()), 3, JavaOnlyArray.of(0, false)));
        assertTrue(refused.getMessage().startsWith("expect KdsRecycleListView"));
    }
}
