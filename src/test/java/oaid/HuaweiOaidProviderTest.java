package oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.provider.Settings;

import oaid2.OaidCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HuaweiOaidProviderTest {

    private static final class Recorder implements OaidCallback {
        String result = "";

        @Override
        public void onSuccess(String s) {
            result = "ok:" + s;
        }

        @Override
        public void onFailure(String s) {
            result = "fail:" + s;
        }
    }

    @Test
    public void readsTheIdFromSettingsOrReportsNoService() {
        Application app = RuntimeEnvironment.getApplication();
        HuaweiOaidProvider provider = new HuaweiOaidProvider(app);
        Recorder recorder = new Recorder();
        provider.requestOaid(recorder);
        assertEquals("fail:not support", recorder.result);
        assertFalse(provider.isReady());

        Settings.Global.putString(app.getContentResolver(), "pps_oaid", "hw-oaid");
        provider.requestOaid(recorder);
        assertEquals("ok:hw-oaid", recorder.result);
    }
}
