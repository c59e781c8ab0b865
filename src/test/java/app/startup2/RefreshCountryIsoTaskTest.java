/*
 * Waits for the start-up module to save the country ISO, then checks that the saved value is
 * non-empty and matches CountryIsoUtils.
 */
package app.startup2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import locale.CountryIsoUtils;
import preference.AppSharedPreference;

/** The start-up module refreshes the country ISO in the background and saves it. */
@RunWith(RobolectricTestRunner.class)
public class RefreshCountryIsoTaskTest {

    @Test
    public void theStartSavesTheCountryIso() throws Exception {
        // Polls at most 200 times 10 ms, about two seconds, until the preference is no longer
        // null.
        for (int i = 0; i < 200 && AppSharedPreference.sPreferences.getString(AppSharedPreference.KEY_COUNTRY_ISO, null) == null; i++) {
            Thread.sleep(10);
        }
        String iso = CountryIsoUtils.getCountryIso();
        assertFalse(iso.isEmpty());
        assertEquals(iso, AppSharedPreference.sPreferences.getString(AppSharedPreference.KEY_COUNTRY_ISO, null));
    }
}
