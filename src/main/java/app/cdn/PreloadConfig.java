/*
 * Value object pairing a URL prefix with a map from names to Integer values and a map from keys to
 * nested string maps. All three are non-null and kept by reference.
 */
package app.cdn;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadConfig {
    public final String getPrefix() {
        return prefix;
    }

    public PreloadConfig(String prefix,
                         Map<String, Integer> configJsonMap,
                         Map<String, ? extends Map<String, String>> preloadZipMap) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(configJsonMap, "configJsonMap");
        Intrinsics.checkNotNullParameter(preloadZipMap, "preloadZipMap");
        this.prefix = prefix;
        this.configJsonMap = configJsonMap;
        // Raw cast strips the wildcard so the nested maps can be held as Map<String, String>. No
        // copy is made.
        this.preloadZipMap = (Map<String, Map<String, String>>) (Map) preloadZipMap;
    }

    public final String prefix;

    public final Map<String, Integer> configJsonMap;

    public final Map<String, Map<String, String>> preloadZipMap;
}
