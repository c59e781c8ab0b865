package floating;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extra string params a host hands to the KRN page it opens; they join the page's launch options. */
public final class RnParams {
    public final Map<String, String> params = new LinkedHashMap<>();

    public RnParams put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
