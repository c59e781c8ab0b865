package app.player.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kwai.feed.player.ui.KwaiXfControlPanel;
import com.kwai.framework.player.core.VideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A horizontal drag on the control panel moves the seek bar and seeks the player on release. */
@RunWith(RobolectricTestRunner.class)
public class GestureSeekHandlerTest {

    @Test
    public void dragSeeksByWidthRatio() {
        long[] sought = {-1};
        KwaiXfControlPanel panel = new KwaiXfControlPanel(RuntimeEnvironment.getApplication());
        panel.layout(0, 0, 1000, 200);
        panel.setPlayer(new VideoPlayer() {
            public long getCurrentPosition() {
                return 10_000;
            }

            public void seekTo(long positionMs) {
                sought[0] = positionMs;
            }

            public void start() {
            }
        });
        panel.onPlayProgress(10_000, 100_000);

        panel.gestureSeek.onDrag(100, 1000);
        panel.gestureSeek.onDrag(350, 1000);
        assertTrue(panel.isGestureSeeking);
        assertEquals(35, panel.progressView.getSeekBarControl().getProgress());

        panel.gestureSeek.onRelease(true);
        assertFalse(panel.isGestureSeeking);
        assertEquals(35_000, sought[0]);
    }
}
