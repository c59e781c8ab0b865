package floattools;

import com.kwai.sdk.etools_api.IDayNightSetting;

import daynight.DayNightUrlHelper;

/** The day/night setting the float tools use unless the init module supplies another. */
public class DefaultDayNightSetting implements IDayNightSetting {

    private final Object owner;

    public DefaultDayNightSetting(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean isNightMode() {
        return DayNightUrlHelper.isNightMode();
    }
}
