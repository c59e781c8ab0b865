package player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playerkit.KitPlayer;
import playerkit.SurfaceListener;

/** The SurfaceView's surface goes to the frame's player and listeners, and is taken back when it is destroyed. */
@RunWith(RobolectricTestRunner.class)
public class SurfaceCallbackTest {

    @Test
    public void surfaceIsHandedToPlayerAndTakenBackOnDestroy() {
        PlayerKitContentFrame frame = new PlayerKitContentFrame(RuntimeEnvironment.getApplication(), false);
        FakePlayer player = new FakePlayer();
        frame.setPlayer(player);
        List<String> events = new ArrayList<>();
        frame.addSurfaceListener(new SurfaceListener() {
            @Override
            public void onSurfaceAvailable(Surface surface) {
                events.add("available");
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
                events.add("size " + width + "x" + height);
            }

            @Override
            public void onSurfaceDestroyed(Surface surface) {
                events.add("destroyed");
            }
        });
        SurfaceHolder holder = frame.surfaceView.getHolder();
        SurfaceCallback callback = new SurfaceCallback(frame);

        callback.surfaceCreated(holder);
        callback.surfaceChanged(holder, 0, 320, 240);
        assertSame(holder.getSurface(), player.surface);
        assertTrue(frame.canForceRender());

        callback.surfaceDestroyed(holder);
        assertNull(player.surface);
        assertEquals("[available, size 320x240, destroyed]", events.toString());
        assertTrue(!frame.canForceRender());
    }

    private static final class FakePlayer implements KitPlayer {
        Surface surface;

        @Override
        public void setSurface(Surface surface) {
            this.surface = surface;
        }

        @Override
        public boolean isActive() {
            return false;
        }

        @Override
        public boolean isPlaying() {
            return false;
        }

        @Override
        public boolean isPaused() {
            return false;
        }

        @Override
        public boolean isBuffering() {
            return false;
        }

        @Override
        public boolean isVideoRenderingStart() {
            return false;
        }

        @Override
        public String getSessionUuid() {
            return "s1";
        }
    }
}
