package app.albumpreview;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import album.AlbumSdk;
import app.album.config.AlbumInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumConfigHolderTest {

    @Test
    public void albumSdkGetsTheHostPreferencesAndImageLoader() {
        Application app = RuntimeEnvironment.getApplication();
        AlbumInitializer.initialize(app, AlbumConfigHolder.getConfig());

        assertTrue(AlbumSdk.mConfiguration.imageLoader instanceof FrescoImageLoader);
        SharedPreferences sp = AlbumSdk.mConfiguration.preferenceAccessor.openPreferences(app, "album_test", Context.MODE_PRIVATE);
        sp.edit().putBoolean("seen_tip", true).commit();
        assertTrue(AlbumSdk.mConfiguration.preferenceAccessor.getPreferenceKeys(sp).contains("seen_tip"));
    }
}
