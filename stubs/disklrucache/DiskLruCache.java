/*
 * Keeps no journal file, unlike the library, which logs each edit and read in one; so open()
 * ignores appVersion, where the library wipes a cache whose journal names another version.
 */
package disklrucache;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the DiskLruCache library (not served by the registry), with only the members the app
 * calls. A bounded cache of files in one folder: entry "key" keeps its values as "key.0", "key.1"...;
 * an edit writes "key.N.tmp" files that commit() publishes; the least recently used entries go once
 * the total size passes maxSize. Entries found in the folder at open() are read back, oldest first.
 */
public final class DiskLruCache {

    private final File directory;
    private final int valueCount;
    private final long maxSize;
    private final LinkedHashMap<String, Entry> entries = new LinkedHashMap<>(0, 0.75f, true);
    private long size;

    private DiskLruCache(File directory, int valueCount, long maxSize) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize)
            throws IOException {
        if (maxSize <= 0 || valueCount <= 0) {
            throw new IllegalArgumentException("maxSize and valueCount must be positive");
        }
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        DiskLruCache cache = new DiskLruCache(directory, valueCount, maxSize);
        cache.readEntries();
        return cache;
    }

    private void readEntries() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File file : files) {
            String name = file.getName();
            if (name.endsWith(".tmp")) {
                file.delete();
            } else if (name.endsWith(".0")) {
                Entry entry = new Entry(name.substring(0, name.length() - 2));
                boolean complete = true;
                for (int i = 0; i < valueCount; i++) {
                    complete &= entry.getCleanFile(i).exists();
                }
                if (complete) {
                    entry.readable = true;
                    entries.put(entry.key, entry);
                    size += entry.length();
                }
            }
        }
    }

    public synchronized Snapshot get(String key) throws IOException {
        checkOpen();
        Entry entry = entries.get(key);
        if (entry == null || !entry.readable) {
            return null;
        }
        File[] files = new File[valueCount];
        for (int i = 0; i < valueCount; i++) {
            files[i] = entry.getCleanFile(i);
            if (!files[i].exists()) {
                return null;
            }
        }
        return new Snapshot(files);
    }

    /**
     * Takes any key in this stub, while the library throws IllegalArgumentException for a key
     * outside its allowed form.
     */
    public synchronized Editor edit(String key) throws IOException {
        checkOpen();
        Entry entry = entries.get(key);
        if (entry == null) {
            entry = new Entry(key);
            entries.put(key, entry);
        } else if (entry.currentEditor != null) {
            return null;
        }
        Editor editor = new Editor(entry);
        entry.currentEditor = editor;
        return editor;
    }

    private synchronized void completeEdit(Editor editor, boolean success) throws IOException {
        Entry entry = editor.entry;
        if (entry.currentEditor != editor) {
            throw new IllegalStateException("not the entry's editor");
        }
        if (success && !entry.readable) {
            for (int i = 0; i < valueCount; i++) {
                // A new entry with a value never passed to set() is aborted here without error,
                // whereas the library then throws IllegalStateException.
                if (!editor.written[i] || !entry.getDirtyFile(i).exists()) {
                    editor.abort();
                    return;
                }
            }
        }
        for (int i = 0; i < valueCount; i++) {
            File dirty = entry.getDirtyFile(i);
            if (success && dirty.exists()) {
                File clean = entry.getCleanFile(i);
                size -= clean.length();
                clean.delete();
                if (!dirty.renameTo(clean)) {
                    throw new IOException("cannot publish " + clean);
                }
                size += clean.length();
            } else {
                dirty.delete();
            }
        }
        entry.currentEditor = null;
        if (success) {
            entry.readable = true;
        } else if (!entry.readable) {
            entries.remove(entry.key);
        }
        // Trims at once on the calling thread, whereas the library hands trimming to a background
        // executor.
        trimToSize();
    }

    private void trimToSize() throws IOException {
        Iterator<Map.Entry<String, Entry>> it = entries.entrySet().iterator();
        ArrayList<String> evict = new ArrayList<>();
        long left = size;
        while (left > maxSize && it.hasNext()) {
            Entry entry = it.next().getValue();
            if (entry.currentEditor == null && entry.readable) {
                evict.add(entry.key);
                left -= entry.length();
            }
        }
        for (String key : evict) {
            remove(key);
        }
    }

    public synchronized boolean remove(String key) throws IOException {
        checkOpen();
        Entry entry = entries.get(key);
        if (entry == null || entry.currentEditor != null) {
            return false;
        }
        for (int i = 0; i < valueCount; i++) {
            File file = entry.getCleanFile(i);
            size -= file.length();
            if (file.exists() && !file.delete()) {
                throw new IOException("cannot delete " + file);
            }
        }
        entries.remove(key);
        return true;
    }

    public synchronized long size() {
        return size;
    }

    /** Closes the cache and deletes all that it holds. */
    public synchronized void delete() throws IOException {
        // Unlike the library, this leaves the cache open: later calls recreate the folder through
        // checkOpen and keep working.
        entries.clear();
        size = 0;
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                org.apache.commons.io.FileUtils.forceDelete(file);
            }
        }
    }

    /**
     * The library throws IllegalStateException once closed; this stub has no closed state and only
     * remakes a missing folder.
     */
    private void checkOpen() {
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }

    public final class Snapshot implements java.io.Closeable {
        private final File[] files;

        Snapshot(File[] files) {
            this.files = files;
        }

        public File getFile(int index) {
            return files[index];
        }

        public String getString(int index) throws IOException {
            return new String(java.nio.file.Files.readAllBytes(files[index].toPath()), java.nio.charset.StandardCharsets.UTF_8);
        }

        @Override
        public void close() {
        }
    }

    public final class Editor {
        public final Entry entry;
        public final boolean[] written;

        Editor(Entry entry) {
            this.entry = entry;
            this.written = new boolean[valueCount];
        }

        public void set(int index, String value) throws IOException {
            java.nio.file.Files.write(entry.getDirtyFile(index).toPath(), value.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            written[index] = true;
        }

        public void commit() throws IOException {
            completeEdit(this, true);
        }

        public void abort() throws IOException {
            completeEdit(this, false);
        }
    }

    public final class Entry {
        public final String key;
        public Editor currentEditor;
        public boolean readable;

        Entry(String key) {
            this.key = key;
        }

        public File getCleanFile(int index) {
            return new File(directory, key + "." + index);
        }

        public File getDirtyFile(int index) {
            return new File(directory, key + "." + index + ".tmp");
        }

        long length() {
            long total = 0;
            for (int i = 0; i < valueCount; i++) {
                total += getCleanFile(i).length();
            }
            return total;
        }
    }
}
