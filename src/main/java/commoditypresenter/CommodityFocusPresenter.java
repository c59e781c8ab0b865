/*
 * Makes a tap on the preview view ask the scanner host's camera to autofocus.
 */
package commoditypresenter;

import android.hardware.Camera;

import com.kuaishou.llcrm.R;

import logging.Logger;

/** A tap on the preview focuses the host's camera. */
public class CommodityFocusPresenter extends CommodityPresenterBase {
    @Override
    protected void onBindPage() {
        findViewById(R.id.commodity_preview).setOnClickListener(v -> {
            // Without a host or an open camera the tap is ignored.
            Camera camera = host == null ? null : host.getCamera();
            if (camera == null) {
                return;
            }
            // autoFocus throws a RuntimeException when focusing cannot start, for example after
            // the camera was released; it is logged instead of failing the tap.
            try {
                camera.autoFocus(null);
            } catch (RuntimeException e) {
                Logger.log("CommodityFocus", "autofocus failed", e);
            }
        });
    }
}
