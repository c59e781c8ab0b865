package app.calvelio.activate;

import static testing.ImBridgeCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.velbeno.gifshow.calvelio.CalveLioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import carrier.ActivationCallback;
import service.ServiceLocator;

/**
 * The king-card activation that the app's start module runs on the mobile network: the
 * carrier server's answer activates the card and is kept, and a later run whose kept answer still holds sends no request.
 */
@RunWith(RobolectricTestRunner.class)
public class CalveLioActivatorTest {

    @Test
    public void anActivationIsAnsweredAndItsKeptAnswerReusedWithoutARequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSubscriberId("460011234567890");
        CalveLioManager manager = CalveLioManager.getInstance();
        ActivationCallback activation = ServiceLocator.get(1774085285);
        // The activation that the app start runs on its pool thread ends first: it logs its end and tells the callback.
        waitFor(() -> ShadowLog.getLogsForTag("Calvelio").stream().anyMatch(log -> log.msg.startsWith("[TencentKcard] activ"))
                && activation.finishedTypes.contains(1) && ((CalveLioActivator) manager.activators.get(0)).pendingRequest == null);
        CalveLioActivator kcard = (CalveLioActivator) manager.activators.get(0);

        // A later start of the app runs the activation again, now with the phone state readable.
        activation.finishedTypes.remove(1);
        app.onCreate();
        waitFor(() -> activation.finishedTypes.contains(1));
        assertEquals("kcard", kcard.activeInfo.mCalveLioType);
        assertTrue(manager.isCalveLioActive());

        activation.finishedTypes.remove(1);
        long requests = requests();
        app.onCreate();
        waitFor(() -> activation.finishedTypes.contains(1));
        assertEquals(requests, requests());
    }

    private static long requests() {
        return ShadowLog.getLogsForTag("Calvelio").stream().filter(log -> log.msg.equals("[TencentKcard] start request active api")).count();
    }
}
