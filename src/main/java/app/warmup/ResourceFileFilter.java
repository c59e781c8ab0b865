/*
 * Filename filter used by WarmupPrefetcher.deleteInvalidFiles to pick stale warmup files.
 */
package app.warmup;

import java.io.File;
import java.io.FilenameFilter;
import java.util.List;

/**
 * 选出需要删除的文件：不在保留列表中，且不是 .tmp / .temp / .nomedia 文件。
 */
public final class ResourceFileFilter implements FilenameFilter {

    public final List<String> excludedNames;

    public ResourceFileFilter(List<String> names) {
        excludedNames = names;
    }

    @Override
    public final boolean accept(File file, String name) {
        // Key matching is exact, while suffixes are compared case-insensitively; e.g. with keys
        // [k1], names k1 and A.TMP are kept and k2 is accepted for deletion.
        boolean isExcluded = excludedNames.contains(name) || name.toLowerCase().endsWith(".tmp")
                || name.toLowerCase().endsWith(".temp") || name.toLowerCase().endsWith(".nomedia");

        return !isExcluded;
    }
}
