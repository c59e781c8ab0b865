package app.startup2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kwai.robust.ChangeQuickRedirect;
import com.velbeno.gifshow.OnlineSystraceManager;
import com.velbeno.gifshow.tti.module.OnlineSystraceInitModule;
import com.velbeno.gifshow.tti.module.RefreshCountryIsoModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import locale.CountryIsoUtils;
import preference.AppSharedPreference;
import service.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class OnlineSystraceRedirectTest {

    @Test
    public void theBeginMethodStartsTheTraceAndTheEndMethodStopsIt() {
        OnlineSystraceManager.AnyTraceConfig config = new OnlineSystraceManager.AnyTraceConfig();
        config.mBeginMethod = "onCreate";
        config.mEndMethod = "onResume";
        ChangeQuickRedirect[] redirects = new OnlineSystraceInitModule().createRedirects(config);
        OnlineSystraceManager manager = (OnlineSystraceManager) ServiceLocator.get(-2022051331);

        assertFalse(redirects[0].isSupport(null, new Object[0], "onStart"));
        assertFalse(manager.activeTraces.containsKey(6L));
        // The redirects never take the call over: the patched method's own body runs.
        assertFalse(redirects[0].isSupport(null, new Object[0], "onCreate"));
        assertTrue(manager.activeTraces.containsKey(6L));
        assertFalse(redirects[1].isSupport(null, new Object[0], "onResume"));
        assertFalse(manager.activeTraces.containsKey(6L));
    }

    @Test
    public void theCountryIsoIsSaved() {
        new RefreshCountryIsoTask(new RefreshCountryIsoModule()).run();
        String iso = CountryIsoUtils.getCountryIso();
        assertFalse(iso.isEmpty());
        assertEquals(iso, AppSharedPreference.sPreferences.getString(AppSharedPreference.KEY_COUNTRY_ISO, null));
    }
}
