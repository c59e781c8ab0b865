/*
 * Toggles the camera torch. The button sends the opposite of the current state to flashSubject,
 * whose subscriber applies it to the host's camera and updates the button.
 */
package qrscanpresenter;

import android.hardware.Camera;

import com.kuaishou.llcrm.R;

/** The flash button turns the camera torch on and off. */
public class ScanFlashPresenter extends ScanPresenterBase {
    private boolean on;

    @Override
    protected void onBindPage() {
        findViewById(R.id.flash_btn).setOnClickListener(v -> fragment.flashSubject.onNext(!on));
        addDisposable(fragment.flashSubject.subscribe(turnOn -> {
            Camera camera = host == null ? null : host.getCamera();
            if (camera == null) {
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(turnOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            // The state changes only after the camera has taken the setting; with no camera it
            // stays as it was.
            on = turnOn;
            findViewById(R.id.flash_btn).setSelected(on);
        }));
    }
}
