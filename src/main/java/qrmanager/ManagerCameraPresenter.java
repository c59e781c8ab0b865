/*
 * Ties the camera to the page's lifecycle. On each resume it opens the camera, hands it to the
 * host and starts the preview; on each pause it stops the preview and releases the camera. The
 * host holds the single Camera that the other presenters read, and its visibility subject carries
 * true after a resume and false after a pause.
 */
package qrmanager;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import androidx.core.content.ContextCompat;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import host.QRCodeHost;
import logging.Logger;

/**
 * Opens the camera while the scanner page is in front (and camera permission is granted), shows
 * its preview, and releases it when the page leaves the front; the host hears each change on its
 * visibility subject.
 */
public class ManagerCameraPresenter extends PresenterV2 {
    private QRCodeHost host;

    @Override
    protected void onBind() {
        host = getCallerContext(QRCodeHost.class);
        BaseFragment fragment = getCallerContext(BaseFragment.class);
        addDisposable(fragment.lifecycle().subscribe(event -> {
            if (event == FragmentEvent.RESUME) {
                openCamera();
                // True is sent even when the camera did not open, for example without permission,
                // so listeners have to check host.getCamera() for null.
                host.getVisibilitySubject().onNext(true);
            } else if (event == FragmentEvent.PAUSE) {
                releaseCamera();
                host.getVisibilitySubject().onNext(false);
            }
        }));
    }

    private void openCamera() {
        // A camera already held is not opened a second time, and without camera permission nothing
        // opens; a later resume tries again.
        if (host.getCamera() != null || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            Camera camera = Camera.open();
            host.setCamera(camera);
            host.getPreviewHelper().startPreview(camera);
        } catch (RuntimeException e) {
            Logger.log("ManagerCameraPresenter", "camera open failed", e);
        }
    }

    private void releaseCamera() {
        Camera camera = host.getCamera();
        if (camera == null) {
            return;
        }
        host.getPreviewHelper().stopPreview();
        camera.release();
        // Clearing the host's reference lets the next resume open a new camera and makes a second
        // release do nothing.
        host.setCamera(null);
    }

    @Override
    protected void onDestroy() {
        if (host != null) {
            releaseCamera();
        }
    }
}
