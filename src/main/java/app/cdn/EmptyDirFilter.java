/*
 * Singleton Kotlin predicate over files, usable wherever a Function1 is expected. It answers true
 * only for a directory whose listing has entries, and false for plain files, empty directories and
 * unlistable ones.
 */
package app.cdn;

import kotlin.jvm.functions.Function1;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Matches a directory only when it lists at least one entry.
 */
public final class EmptyDirFilter extends Lambda implements Function1 {
    public static final EmptyDirFilter INSTANCE = new EmptyDirFilter();

    @Override
    public Object invoke(Object o) {
        // Bridge for the generic Function1 call. A non-File argument fails with
        // ClassCastException.
        return invoke((File) o);
    }

    public final boolean invoke(File it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.isDirectory()) {
            File[] files = it.listFiles();
            // listFiles returns null on an I/O error, which is treated the same as an empty
            // directory.
            if (files != null && files.length != 0) {
                return true;
            }
        }
        return false;
    }

    public EmptyDirFilter() {
        super(1);
    }
}
