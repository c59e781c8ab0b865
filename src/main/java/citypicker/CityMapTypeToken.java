package citypicker;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/** The type of the city data: city code to [province name, city name]. */
public class CityMapTypeToken extends TypeToken<Map<String, List<String>>> {
    public final CityPickerHelper helper;

    public CityMapTypeToken(CityPickerHelper helper) {
        this.helper = helper;
    }
}
