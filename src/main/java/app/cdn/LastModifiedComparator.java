/*
 * Orders files newest first, because it compares the second file's modification time with the
 * first's. For example, times 200 and 100 give -1, so the file at 200 sorts ahead.
 */
package app.cdn;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator<T> implements Comparator<Object> {
    public static final LastModifiedComparator INSTANCE = new LastModifiedComparator();

    @Override
    public int compare(Object first, Object second) {
        File file = (File) first;
        long lv = ((File) second).lastModified();
        long rv = file.lastModified();
        return lv < rv ? -1 : (lv == rv ? 0 : 1);
    }
}
