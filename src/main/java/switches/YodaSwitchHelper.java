package switches;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The shape of the web-view URL switches (white lists): host to the rules of that host, each rule
 * a map (for example {"path": "/pay"}); an empty map switches nothing on.
 */
public final class YodaSwitchHelper {
    public static final YodaSwitchHelper INSTANCE = new YodaSwitchHelper();

    public static final Type switchType = new TypeToken<Map<String, List<Map<String, String>>>>() {
    }.getType();

    private YodaSwitchHelper() {
    }

    public Type getSwitchType() {
        return switchType;
    }

    public Map<String, List<Map<String, String>>> getDefaultValue() {
        return Collections.emptyMap();
    }
}
