/*
 * Records the current province and city indexes on the helper as the wheels move; the third
 * wheel's value is dropped.
 */
package citypicker;

import app.view.callback.ThreeIntCallback;

/** Keeps the helper's selection in step with the wheels. */
public class CityPickerListener implements ThreeIntCallback {
    public final CityPickerHelper helper;

    public CityPickerListener(CityPickerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onValuesChanged(int options1, int options2, int options3) {
        helper.provinceIndex = options1;
        helper.cityIndex = options2;
    }
}
