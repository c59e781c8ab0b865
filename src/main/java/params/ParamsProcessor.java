package params;

import java.util.Map;

/**
 * Adds its own entries to the params of an outgoing request.
 */
public interface ParamsProcessor {
    void addParams(Map<String, String> params);
}
