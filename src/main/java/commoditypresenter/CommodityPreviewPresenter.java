package commoditypresenter;

import android.view.View;

import com.kuaishou.llcrm.R;

/** The capture controls show while the camera preview is visible and hide while it is not. */
public class CommodityPreviewPresenter extends CommodityPresenterBase {
    @Override
    protected void onBindPage() {
        View controls = findViewById(R.id.commodity_controls);
        addDisposable(fragment.visibilitySubject.subscribe(visible -> controls.setVisibility(visible ? View.VISIBLE : View.GONE)));
    }
}
