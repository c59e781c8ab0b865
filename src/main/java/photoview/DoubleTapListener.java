package photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Default double-tap handling of a PhotoAttacher: a double tap zooms in to the middle of the
 * scale range, or back to the minimum when already zoomed that far.
 */
public class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
    public PhotoAttacher attacher;

    public DoubleTapListener(PhotoAttacher photoAttacher) {
        this.attacher = photoAttacher;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (attacher == null) {
            return false;
        }
        float middle = (attacher.getMinimumScale() + attacher.getMaximumScale()) / 2f;
        float target = attacher.getScale() < middle ? middle : attacher.getMinimumScale();
        attacher.zoomTo(target, e.getX(), e.getY(), true);
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
