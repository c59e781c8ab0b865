package commoditypresenter;

import android.hardware.Camera;

import com.kuaishou.llcrm.R;

/** The shutter takes the next preview frame of the host's camera and searches it. */
public class CommodityShutterPresenter extends CommodityPresenterBase {
    @Override
    protected void onBindPage() {
        findViewById(R.id.commodity_shutter).setOnClickListener(v -> {
            Camera camera = host == null ? null : host.getCamera();
            if (camera == null || fragment.searchState.isSearching()) {
                return;
            }
            camera.setOneShotPreviewCallback((data, cam) -> {
                if (data != null) {
                    search(data);
                }
            });
        });
    }
}
