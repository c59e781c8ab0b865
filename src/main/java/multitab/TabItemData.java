/*
 * Holds one tab read from the React Native header's map: key, title, bundle id, component name and
 * a Bundle of parameters. from turns each top-level value into a string with String.valueOf,
 * keeping nulls as null, and flattens the "params" map into string entries.
 */
package multitab;

import android.os.Bundle;

import java.util.Map;

/** One tab as the React Native header describes it. */
public class TabItemData {
    public final String key;
    public final String title;
    public final String bundleId;
    public final String componentName;
    public final Bundle params;

    public TabItemData(String key, String title, String bundleId, String componentName, Bundle params) {
        this.key = key;
        this.title = title;
        this.bundleId = bundleId;
        this.componentName = componentName;
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    public static TabItemData from(Map<String, Object> data) {
        Bundle params = new Bundle();
        Object raw = data.get("params");
        // A missing or non-map "params" leaves the Bundle empty instead of failing; each value
        // becomes its String.valueOf text, so the integer 3 becomes "3".
        if (raw instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) raw).entrySet()) {
                params.putString(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
            }
        }
        return new TabItemData(str(data.get("key")), str(data.get("title")), str(data.get("bundleId")),
                str(data.get("componentName")), params);
    }

    private static String str(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
