package calvelio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import carrier.ActivationCallback;

import com.velbeno.gifshow.calvelio.CalveLioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import service.ServiceLocator;

/** The BD card activation asks the free-traffic server, uploads the carrier answer and keeps the device state. */
@RunWith(RobolectricTestRunner.class)
public class BdCardActivatorTest {

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("calvelio_test", Context.MODE_PRIVATE);
    }

    @Test
    public void forcedActivationRunsTheWholeChain() throws Exception {
        prefs().edit().putBoolean("force_activate_2", true).commit();
        BdCardActivator activator = new BdCardActivator(null, prefs());
        activator.start("460001234");
        ActivationCallback callback = ServiceLocator.get(1774085285);
        // The app start's own activation may finish meanwhile: waits for this activator's run, which drops its
        // subscription before it hands on the device state and tells the callback.
        for (int i = 0; i < 100 && (activator.subscription != null || !callback.finishedTypes.contains(2)
                || !CalveLioManager.getInstance().isCalveLioActive()); i++) {
            Thread.sleep(50);
        }
        assertTrue(callback.finishedTypes.contains(2));
        assertTrue(CalveLioManager.getInstance().isCalveLioActive());
        assertNull(activator.subscription);
    }

    @Test
    public void withoutForceOrMobileNetworkNothingStarts() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);
        BdCardActivator activator = new BdCardActivator(null, prefs());
        activator.start("460001234");
        assertNull(activator.subscription);
        assertFalse(activator.isEnabledByDefault());
    }
}
