package com.velbeno.gifshow.calvelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;

import app.init.InitModuleRegistry;

import calvelio.BdCardActivator;

import carrier.ActivationCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import service.ServiceLocator;

/** The app start's card activation hands the device state that the free-traffic server answers to CalveLioManager. */
@RunWith(RobolectricTestRunner.class)
public class CalveLioInitModuleTest {

    @Test
    public void activationAtStartGivesTheManagerTheDeviceStateOnAMobileNetworkOnly() throws Exception {
        CalveLioManager manager = CalveLioManager.getInstance();
        ActivationCallback callback = ServiceLocator.get(1774085285);
        manager.updateDeviceStat(null);
        callback.finishedTypes.remove(2);

        // The test device is on a mobile network: a start's activation of the BD card gets the device state.
        InitModuleRegistry.createModule(81).execute();
        for (int i = 0; i < 100 && (!callback.finishedTypes.contains(2) || !manager.isCalveLioActive()); i++) {
            Thread.sleep(50);
        }
        assertTrue(manager.deviceState.activated);
        assertTrue(manager.isCalveLioActive());
        assertEquals(2, manager.activators.get(1).getCardType());

        // Off a mobile network a start activates nothing, and the state held stays as it was (a run started on the
        // mobile network, by this test or an app start on its pool thread, ends first).
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        BdCardActivator bdCard = (BdCardActivator) manager.activators.get(1);
        for (int i = 0; i < 100 && bdCard.subscription != null; i++) {
            Thread.sleep(50);
        }
        manager.updateDeviceStat(null);
        InitModuleRegistry.createModule(81).execute();
        assertNull(bdCard.subscription);
        assertFalse(manager.isCalveLioActive());
    }
}
