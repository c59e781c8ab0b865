package app.post.bridge;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

/** Building blocks of the bridge's answers: a result-1 map and cache folder helpers. */
final class Results {
    private Results() {
    }

    /** A success answer (result 1) with the given key/value pairs. */
    static HashMap<String, Object> of(Object... keyValues) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", 1);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    static Serializable serializable(HashMap<String, Object> map) {
        return map;
    }

    /** Total bytes of the files under file (a file's own length). */
    static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** Deletes file and everything under it; true when nothing is left. */
    static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
