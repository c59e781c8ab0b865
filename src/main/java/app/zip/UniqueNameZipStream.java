package app.zip;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Keeps entry filenames unique: an entry whose name was already used gets "(n)" inserted before the first dot, eg: classes.dex, classes(1).dex, classes(2).dex, etc.
 */
public class UniqueNameZipStream extends ZipOutputStream {
    /**
     * Maps each original entry name to the suffix number the next duplicate of that name gets.
     */
    public Map<String, Integer> entryCounts = new HashMap<String, Integer>();

    public UniqueNameZipStream(OutputStream out) {
        super(out);
    }

    /**
     * Only the first dot is replaced, so "a.tar.gz" becomes "a(1).tar.gz". A name without a dot is
     * passed on unchanged, and ZipOutputStream then throws for the duplicate.
     */
    @Override
    public void putNextEntry(ZipEntry zipEntry) throws IOException {
        String name = zipEntry.getName();
        Integer n = entryCounts.get(name);
        ZipEntry realZipEntry = zipEntry;
        if (n != null && n > 0) {
            realZipEntry = new ZipEntry(zipEntry.getName().replaceFirst("\\.", "(" + n + ")."));
            n++;
        } else {
            n = 1;
        }
        // The map is keyed by the original name, so "classes.dex" repeated gives classes.dex,
        // classes(1).dex, classes(2).dex.
        entryCounts.put(name, n);
        super.putNextEntry(realZipEntry);
    }
}
