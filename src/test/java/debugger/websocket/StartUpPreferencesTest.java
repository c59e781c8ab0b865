package debugger.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartUpPreferencesTest {

    @Test
    public void startUpValuesLandInTheWebsocketPreferences() {
        StartUpPreferences preferences = StartUpPreferences.Companion.getInstance();
        assertSame(preferences, StartUpPreferences.Companion.getInstance());
        preferences.putStartUp("startUpKey", "debugger");
        assertEquals("debugger", RuntimeEnvironment.getApplication()
                .getSharedPreferences("KUAIHSOU_WEBSOCKETS_DATA", Context.MODE_PRIVATE).getString("startUpKey", null));
    }
}
