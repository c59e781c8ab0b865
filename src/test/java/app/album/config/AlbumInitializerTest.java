package app.album.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.kuaishou.llcrm.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import album.AlbumSdk;
import app.album.AlbumConstants;
import common.CommonUtil;

@RunWith(RobolectricTestRunner.class)
public class AlbumInitializerTest {

    @After
    public void tearDown() {
        AlbumSdk.mConfiguration = null;
    }

    @Test
    public void initializedAlbumBuildsOptionsAndPreloadsItsLayouts() {
        Application app = RuntimeEnvironment.getApplication();
        AlbumConfiguration configuration = new AlbumConfiguration.Builder().build();
        AlbumInitializer.initialize(app, configuration);
        assertSame(configuration, AlbumSdk.mConfiguration);

        AlbumConfig config = AlbumConfig.DEFAULT_FACTORY.newBuilder().build();
        assertFalse(config.isStickySelectBar());

        Bundle bundle = new Bundle();
        bundle.putIntArray("album_tab_list", null);
        assertArrayEquals(AlbumConstants.DEFAULT_TABS, AlbumOptions.Companion.fromBundle(bundle).getTabList());

        new AlbumPreloadTask().run();
        assertNotNull(CommonUtil.inflateFromCache(app, R.layout.ksa_photo_pick_img_fragment, null, false));
    }
}
