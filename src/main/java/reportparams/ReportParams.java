/*
 * Builder collects the parameters in insertion order. build copies that map, so later puts on the
 * builder leave an already built ReportParams unchanged.
 */
package reportparams;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extra parameters of one real-action report. */
public class ReportParams {
    public final Map<String, Object> params;

    ReportParams(Map<String, Object> params) {
        this.params = params;
    }

    public static class Builder {
        public final Map<String, Object> params = new LinkedHashMap<>();

        public static Builder newInstance() {
            return new Builder();
        }

        public Builder put(String key, Object value) {
            // A repeated key replaces the value but keeps its first position.
            params.put(key, value);
            return this;
        }

        public ReportParams build() {
            return new ReportParams(new LinkedHashMap<>(params));
        }
    }
}
