package app.garberia;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the on-device media analysis plugin "media_analyse" (a plugin with its own models, not in the tree)
 * behind GarbeRiaApi (plugin id -1529531231): it analyses nothing, so its result is empty.
 */
public class GarbeRiaStandIn implements GarbeRiaApi {
    @Override
    public Map<String, List<String>> getAnalyseResult() {
        return Collections.emptyMap();
    }
}
