package app.config8;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import app.preload.KxbManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsHolderTest {

    @Test
    public void settingsComeFromTheBundleConfigAndAreKept() {
        AppSettings settings = SettingsHolder.getSettings();
        assertSame(KxbManager.INSTANCE.getConfig().appSettings, settings);
        assertSame(KxbManager.INSTANCE.getConfig().bridgeConfig, SettingsHolder.bridgeConfig.getValue());
        assertSame(settings, SettingsHolder.getSettings());
        assertNotNull(settings);
    }
}
