/*
 * Turns double taps on the scan view into a zoom toggle on the host's camera, reading and writing
 * the camera's parameters on each tap. Nothing happens until a host supplies a camera that
 * supports zoom.
 */
package qrscanpresenter;

import android.hardware.Camera;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.kuaishou.llcrm.R;

/** A double tap on the scan area zooms the camera in to its largest zoom, and the next one back out. */
public class ScanZoomPresenter extends ScanPresenterBase {
    @Override
    protected void onBindPage() {
        GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // host is null when the page's host callback is not a QRCodeHost.
                Camera camera = host == null ? null : host.getCamera();
                if (camera == null) {
                    return false;
                }
                Camera.Parameters parameters = camera.getParameters();
                if (!parameters.isZoomSupported()) {
                    return false;
                }
                // A zoom of 0 goes to getMaxZoom, and any other value, even one set elsewhere,
                // goes back to 0.
                parameters.setZoom(parameters.getZoom() == 0 ? parameters.getMaxZoom() : 0);
                camera.setParameters(parameters);
                return true;
            }
        });
        findViewById(R.id.scan_view).setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }
}
