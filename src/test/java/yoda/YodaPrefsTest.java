package yoda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yoda.params.ToastParams;

@RunWith(RobolectricTestRunner.class)
public class YodaPrefsTest {

    @Test
    public void jsonObjectsRoundTripAndUnparsableTextReadsAsNull() {
        Context context = RuntimeEnvironment.getApplication();
        YodaPrefs.prefs = null;
        ToastParams params = new ToastParams();
        params.mText = "hello";
        YodaPrefs.putJson(context, "toast", params);
        assertEquals("hello", YodaPrefs.getJson(context, "toast", ToastParams.class).mText);

        YodaPrefs.putJson(context, "toast", "{broken");
        assertNull(YodaPrefs.getJson(context, "toast", ToastParams.class));
    }
}
