/*
 * Filename filter that rejects names starting with IncrementPatcher.prefix, ignoring case, and
 * accepts every other name. The prefix is read on each call, so changing it changes what later
 * listings keep.
 */
package app.plugin.download;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.io.FilenameFilter;

import kotlin.text.StringsKt;

public final class PrefixExcludingFileFilter implements FilenameFilter {
    public static final PrefixExcludingFileFilter INSTANCE = new PrefixExcludingFileFilter();

    @Override
    public final boolean accept(File file, String name) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(file, name, this, PrefixExcludingFileFilter.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        IncrementPatcher incrementPatcher = IncrementPatcher.INSTANCE;
        // With prefix "0", the name "0abc" is rejected and "abc" is kept; the directory argument
        // plays no part.
        return !StringsKt.startsWith(name, IncrementPatcher.prefix, true);
    }
}
