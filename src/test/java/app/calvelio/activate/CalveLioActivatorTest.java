package app.calvelio.activate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.velbeno.gifshow.calvelio.CalveLioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import network.freetraffic.CalveLioConfig;

/** A king-card activation asks the free-traffic server, keeps its answer and marks the device activated. */
@RunWith(RobolectricTestRunner.class)
public class CalveLioActivatorTest {

    @Test
    public void activationKeepsTheServersAnswerAndActivatesTheDevice() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("calvelio_test", Context.MODE_PRIVATE);
        // The test device is on no mobile network, so the debug switch lets the activation run.
        prefs.edit().putBoolean("force_activate_1", true).commit();
        CalveLioManager.getInstance().updateDeviceStat(null);
        CalveLioActivator activator = new CalveLioActivator(new CalveLioConfig(), prefs);

        activator.start("460011234567890");
        long end = System.currentTimeMillis() + 10000;
        // The answer is handled on the network thread: wait until it marks the device activated.
        while (!CalveLioManager.getInstance().isCalveLioActive() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }

        assertEquals("kcard", activator.activeInfo.mCalveLioType);
        assertEquals(1, activator.activeInfo.mProductType);
        assertTrue(prefs.getString("king_active_info_460011234567890", "").contains("kcard"));
        assertTrue(CalveLioManager.getInstance().isCalveLioActive());
    }
}
