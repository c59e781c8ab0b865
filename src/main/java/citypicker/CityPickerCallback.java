/*
 * Turns a submitted wheel selection into an answer for the page's listener, using the province and
 * city indexes. The third wheel's value is ignored.
 */
package citypicker;

import android.view.View;

import java.util.List;

import app.view.callback.ViewIntCallback;

/** On submit: tells the listener the city at the selected province and city indexes. */
public class CityPickerCallback implements ViewIntCallback {
    public final CityPickerHelper helper;

    public CityPickerCallback(CityPickerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onItemSelected(int options1, int options2, int options3, View view) {
        // A bad province index gives no answer, and answered stays false, so a later dismiss still
        // reports a cancel.
        if (options1 < 0 || options1 >= helper.provinces.size()) {
            return;
        }
        CityPickerHelper.CityItem province = helper.provinces.get(options1);
        List<CityPickerHelper.CityItem> cities = options1 < helper.cities.size() ? helper.cities.get(options1) : null;
        // With no city list or a bad city index the province itself is answered, e.g. index 5 of a
        // 3-city list gives the province's code and its name twice.
        CityPickerHelper.CityItem city = cities != null && options2 >= 0 && options2 < cities.size() ? cities.get(options2) : province;
        helper.answered = true;
        if (helper.listener != null) {
            helper.listener.onCitySelected(city.code, helper.getDisplayName(province.name), helper.getDisplayName(city.name));
        }
    }
}
