package offline;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import switches.YodaSwitchHelper;

/** The store of web offline packages and their caches; its size limits are read through it. */
public final class OfflineCacheStore {
    public static final OfflineCacheStore INSTANCE = new OfflineCacheStore();

    private OfflineCacheStore() {
    }

    /**
     * Whether the URL falls under the rules (host to its rules; a host key "*" stands for any host,
     * a key ".example.com" for its subdomains). A host with no rules matches all its paths; a rule
     * with a "path" matches the paths starting with it. Null rules are read from the config key
     * (YodaSwitchHelper's shape); none at all match nothing.
     */
    public static boolean matches(Uri uri, String configKey, Map<String, ? extends List<? extends Map<String, String>>> rules) {
        if (rules == null && configKey != null) {
            config.ConfigProvider provider = app.core.AppContext.INSTANCE.getConfigProvider();
            if (provider != null) {
                rules = provider.getValue(null, configKey, YodaSwitchHelper.INSTANCE.getSwitchType(),
                        YodaSwitchHelper.INSTANCE.getDefaultValue());
            }
        }
        String host = uri != null ? uri.getHost() : null;
        if (rules == null || host == null) {
            return false;
        }
        String path = uri.getPath() != null ? uri.getPath() : "";
        for (Map.Entry<String, ? extends List<? extends Map<String, String>>> entry : rules.entrySet()) {
            String key = entry.getKey();
            boolean hostMatched = "*".equals(key) || host.equals(key)
                    || (key != null && key.startsWith(".") && host.endsWith(key));
            if (!hostMatched) {
                continue;
            }
            List<? extends Map<String, String>> hostRules = entry.getValue();
            if (hostRules == null || hostRules.isEmpty()) {
                return true;
            }
            for (Map<String, String> rule : hostRules) {
                String rulePath = rule != null ? rule.get("path") : null;
                if (rulePath == null || path.startsWith(rulePath)) {
                    return true;
                }
            }
        }
        return false;
    }
}
