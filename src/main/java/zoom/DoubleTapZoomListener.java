/*
 * Toggles zoom on double tap: below 2x it zooms to 2x, otherwise it returns to the attacher's
 * minimum scale. The zoom is always animated and centered on the tap point.
 */
package zoom;

import android.view.MotionEvent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import photoview.DoubleTapListener;
import photoview.PhotoAttacher;

/**
 * 双击缩放监听.
 */
public class DoubleTapZoomListener extends DoubleTapListener {

    /**
     * 构造函数.
     *
     * @param photoAttacher PhotoAttacher
     */
    public DoubleTapZoomListener(PhotoAttacher photoAttacher) {
        super(photoAttacher);
    }

    /**
     * 双击处理.
     *
     * @param e MotionEvent
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // When PatchProxy yields anything other than the PatchProxyResult.class sentinel, that
        // Boolean replaces the normal handling.
        Object result = PatchProxy.applyOneRefs(e, this,
            DoubleTapZoomListener.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        PhotoAttacher pa = attacher;
        // Without an attacher, the tap is not consumed.
        if (pa == null) {
            return false;
        }
        float scale = pa.getScale();

        float x = e.getX();
        float y = e.getY();

        // For example, at scale 1.5 a double tap zooms to 2, while at exactly 2 or above it
        // returns to the minimum scale.
        if (scale < 2f) {
            attacher.zoomTo(2f, x, y, true);
        } else {
            attacher.zoomTo(attacher.getMinimumScale(), x, y, true);
        }
        return true;
    }
}
