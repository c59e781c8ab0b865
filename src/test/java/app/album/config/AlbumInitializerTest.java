package app.album.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.kuaishou.llcrm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import album.AlbumSdk;
import app.album.AlbumConstants;
import app.albumpreview.AlbumConfigHolder;
import app.albumpreview.FrescoImageLoader;
import common.CommonUtil;

/** The app's start hands the album SDK its host configuration; album options and layouts build on it. */
@RunWith(RobolectricTestRunner.class)
public class AlbumInitializerTest {

    @Test
    public void theAppStartGivesTheAlbumItsHostConfigAndTheAlbumBuildsOptionsAndPreloadsItsLayouts() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(AlbumConfigHolder.getConfig(), AlbumSdk.mConfiguration);
        assertTrue(AlbumSdk.mConfiguration.imageLoader instanceof FrescoImageLoader);
        SharedPreferences sp = AlbumSdk.mConfiguration.preferenceAccessor.openPreferences(app, "album_test", Context.MODE_PRIVATE);
        sp.edit().putBoolean("seen_tip", true).commit();
        assertTrue(AlbumSdk.mConfiguration.preferenceAccessor.getPreferenceKeys(sp).contains("seen_tip"));

        AlbumConfig config = AlbumConfig.DEFAULT_FACTORY.newBuilder().build();
        assertFalse(config.isStickySelectBar());

        Bundle bundle = new Bundle();
        bundle.putIntArray("album_tab_list", null);
        assertArrayEquals(AlbumConstants.DEFAULT_TABS, AlbumOptions.Companion.fromBundle(bundle).getTabList());

        new AlbumPreloadTask().run();
        assertNotNull(CommonUtil.inflateFromCache(app, R.layout.ksa_photo_pick_img_fragment, null, false));
    }
}
