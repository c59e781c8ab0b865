package zoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.velbeno.gifshow.image.KwaiZoomImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import photoview.PhotoAttacher;

@RunWith(RobolectricTestRunner.class)
public class DoubleTapZoomListenerTest {

    @Test
    public void doubleTapZoomsToTwiceThenBackToTheMinimum() {
        KwaiZoomImageView view = new KwaiZoomImageView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 400, 400);
        PhotoAttacher attacher = view.getAttacher();
        DoubleTapZoomListener listener = new DoubleTapZoomListener(attacher);
        MotionEvent tap = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, 100f, 100f, 0);

        assertTrue(listener.onDoubleTap(tap));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(2f, attacher.getScale(), 0.01f);

        assertTrue(listener.onDoubleTap(tap));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(attacher.getMinimumScale(), attacher.getScale(), 0.01f);
        tap.recycle();
    }
}
