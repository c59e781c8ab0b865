package com.velbeno.gifshow.calvelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import testing.ImBridgeCalls;

/** The app start's card activation (slot 81) hands the device state that the free-traffic server answers to CalveLioManager. */
@RunWith(RobolectricTestRunner.class)
public class CalveLioInitModuleTest {

    @Test
    public void activationAtStartGivesTheManagerTheDeviceStateOnAMobileNetwork() throws Exception {
        // The test device is on a mobile network: the start's BD card run (or one still running from an earlier start,
        // which the start leaves to end) hands the manager the server's device state.
        BooleanSupplier updated = () -> ShadowLog.getLogsForTag("Calvelio").stream()
                .anyMatch(item -> item.msg.equals("[BdCard] bdCard update calveLio info: calveLio active=true"));
        ImBridgeCalls.waitFor(updated);
        assertTrue(updated.getAsBoolean());
        CalveLioManager manager = CalveLioManager.getInstance();
        assertTrue(manager.isCalveLioActive());
        assertEquals(2, manager.activators.get(1).getCardType());
    }
}
