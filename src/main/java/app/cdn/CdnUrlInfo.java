/*
 * Record describing a CDN resource: a path, lists of hosts, file types, formats and extras, and an
 * info-cache map. Only the cache field can be reassigned after construction. All lists and the map
 * are kept by reference.
 */
package app.cdn;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CdnUrlInfo {
    public final String getPath() {
        return path;
    }

    public final Map<String, Object> getCdnInfoCache() {
        // Unchecked cast drops the wildcard, so callers can read the values as Object.
        return (Map<String, Object>) cdnInfoCache;
    }

    public CdnUrlInfo(String path,
                      List<String> host,
                      List<String> fileTypes,
                      List<String> format,
                      List<String> extraList,
                      Map<String, ? extends Object> cdnInfoCache) {
        // extraList is the only argument that is not null-checked, so it may be null. The names
        // "ft" and "sCDNInfoCache" are what the exception messages show for fileTypes and
        // cdnInfoCache.
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(fileTypes, "ft");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(cdnInfoCache, "sCDNInfoCache");
        this.path = path;
        this.hosts = host;
        this.fileTypes = fileTypes;
        this.formats = format;
        this.extraList = extraList;
        this.cdnInfoCache = cdnInfoCache;
    }

    public final String path;

    public final List<String> hosts;

    public final List<String> fileTypes;

    public final List<String> formats;

    public final List<String> extraList;

    public Map<String, ? extends Object> cdnInfoCache;
}
