package login.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OneTapLoginTest {

    @Test
    public void unicomTokenRequestFinishesWithTheGatewayFailure() {
        Context context = RuntimeEnvironment.getApplication();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setSimOperator("46001");
        List<Object[]> results = new ArrayList<>();

        OneTapLogin.startOneTapLogin(context, (success, info, msg) -> results.add(new Object[]{success, info, msg}), 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertFalse((Boolean) results.get(0)[0]);
        assertEquals("no carrier gateway", results.get(0)[2]);
        assertNull(OneTapLogin.pendingCallback);
        assertFalse(OneTapLogin.isTokenValid());
    }
}
