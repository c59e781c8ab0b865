package app.albumpreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.velbeno.gifshow.album.widget.preview.KsAlbumVideoPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import album.AlbumSdk;
import app.player.state.MidVideoPlayer;
import media.MediaPreviewItem;

/** Without the video editor plugin the album preview plays with its own player inside the container. */
@RunWith(RobolectricTestRunner.class)
public class PreviewVideoPlayerTest {

    @Test
    public void noEditorPluginUsesMidPlayer() {
        PreviewVideoPlayer presenter = (PreviewVideoPlayer) AlbumSdk.mConfiguration.videoPresenter;
        presenter.onCreate();
        assertTrue(presenter.useKpMidPlayer);

        KsAlbumVideoPlayerView container = new KsAlbumVideoPlayerView(RuntimeEnvironment.getApplication());
        Object player = presenter.createPlayer(container, new MediaPreviewItem(null, 0));
        assertTrue(player instanceof MidVideoPlayer);
        assertEquals(1, container.getChildCount());
    }
}
