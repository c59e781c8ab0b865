package cdn;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The CDN hosts of each host group, in order of preference, as the host config gives them; urls
 * are built on a group's first host.
 */
public final class CdnHostManager {
    private static final CdnHostManager INSTANCE = new CdnHostManager();
    private final Map<String, List<String>> hostsByGroup = new ConcurrentHashMap<>();

    public static CdnHostManager getInstance() {
        return INSTANCE;
    }

    public void setHosts(String groupType, List<String> hosts) {
        if (hosts == null || hosts.isEmpty()) {
            hostsByGroup.remove(groupType);
        } else {
            hostsByGroup.put(groupType, new ArrayList<>(hosts));
        }
    }

    public List<String> getHosts(String groupType) {
        List<String> hosts = hostsByGroup.get(groupType);
        return hosts != null ? new ArrayList<>(hosts) : new ArrayList<>();
    }

    /** The url of path on the group's preferred host; fails when the group has no host. */
    public String buildUrl(String groupType, String scheme, String path, Map<String, String> query) {
        List<String> hosts = hostsByGroup.get(groupType);
        if (hosts == null || hosts.isEmpty()) {
            throw new IllegalStateException("no cdn host for group " + groupType);
        }
        Uri.Builder builder = new Uri.Builder().scheme(scheme).encodedAuthority(hosts.get(0)).encodedPath(path);
        for (Map.Entry<String, String> entry : query.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }
}
