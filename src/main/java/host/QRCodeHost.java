package host;

import android.hardware.Camera;

import com.velbeno.plugin.qrcode.api.weight.CameraPreviewHelper;
import com.velbeno.plugin.qrcode.api.weight.CameraPreviewV2;

import io.reactivex.subjects.Subject;

import pagelog.PageLogger;
import qrhost.QRHostCallback;
import scanparam.ScanParam;

/** The scanner page as its presenters and tab pages see it: its event subjects, camera, preview and tab controller. */
public interface QRCodeHost extends QRHostCallback {
    /** The host keeps no page logger of its own; its pages build theirs. */
    @Override
    default PageLogger providePageLogger() {
        return null;
    }

    Subject<Boolean> getVisibilitySubject();

    Subject<Object> getEventSubject();

    Subject<Boolean> getCloseSubject();

    Subject<Boolean> getStateSubject();

    CameraPreviewHelper getPreviewHelper();

    Camera getCamera();

    void setCamera(Camera camera);

    QRCodePageController getController();

    CameraPreviewV2 getCameraPreview();

    String getBizTag();

    ScanParam getScanParam();
}
