package app.burnin;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BurnInAlphaTest {

    @Test
    public void appliesTheConfiguredAlphaToColours() {
        RuntimeEnvironment.getApplication().getSharedPreferences("switch_config", Context.MODE_PRIVATE)
                .edit().putString("optBurnInPhones", "0.5").commit();
        // 0.5 * 255 = 127.5, truncated to 0x7F; the colour itself stays.
        assertEquals(0x7F112233, BurnInAlpha.applyAlpha(0xFF112233));
    }
}
