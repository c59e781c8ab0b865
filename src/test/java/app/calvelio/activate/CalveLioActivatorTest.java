package app.calvelio.activate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.kuaishou.gifshow.network.calvelio.model.CalveLioActiveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.gson2.GsonRegistry;
import carrier.ActivationCallback;
import network.freetraffic.CalveLioConfig;
import service.ServiceLocator;

/** A king-card activation whose stored answer still holds sends no request and reports the run finished. */
@RunWith(RobolectricTestRunner.class)
public class CalveLioActivatorTest {

    @Test
    public void aStoredAnswerThatStillHoldsIsUsedWithoutARequest() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("calvelio_test", Context.MODE_PRIVATE);
        // The test device is on no mobile network, so the debug switch lets the activation run.
        prefs.edit().putBoolean("force_activate_1", true).commit();
        CalveLioActiveInfo stored = new CalveLioActiveInfo();
        stored.mCalveLioType = "kcard";
        stored.mCreatedTime = System.currentTimeMillis();
        stored.mDuration = 60_000L;
        prefs.edit().putString("king_active_info_460011234567890", GsonRegistry.gson.toJson(stored)).commit();
        ActivationCallback activation = ServiceLocator.get(1774085285);
        activation.finishedTypes.remove(1);

        CalveLioActivator activator = new CalveLioActivator(new CalveLioConfig(), prefs);
        activator.start("460011234567890");

        assertNull(activator.pendingRequest);
        assertEquals("kcard", activator.activeInfo.mCalveLioType);
        assertTrue(activation.finishedTypes.contains(1));
    }
}
