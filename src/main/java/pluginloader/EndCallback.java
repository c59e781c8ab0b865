/*
 * Gives default bodies for the PluginLoaderContext.CacheHandler methods; each takes the handler
 * and calls back into its other methods, so an override changes every default built on it.
 * getAllFiles walks the roots from getCacheFiles, getDeletableFiles drops getRetainedFiles from
 * that list, getDeletableSize sums what is left, shouldClean tests that sum, and trimCache then
 * calls the handler's clearCache.
 */
package pluginloader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fileutil.FileUtils;

/**
 * The usual answers of a cache handler: its files are all files under its cache roots, none is
 * kept back, so all may be deleted; clearing deletes them, trimming does so when there is
 * something to clean.
 */
public final class EndCallback {

    private EndCallback() {
    }

    /** A handler that measures and clears its cache itself names no roots. */
    public static List<File> getCacheFiles(PluginLoaderContext.CacheHandler handler, boolean flag) {
        return Collections.emptyList();
    }

    public static List<File> getAllFiles(PluginLoaderContext.CacheHandler handler, boolean flag) {
        List<File> files = new ArrayList<>();
        // A root that is a plain file is added as itself; a directory adds its files at any depth.
        for (File root : handler.getCacheFiles(flag)) {
            collect(root, files);
        }
        return files;
    }

    public static void clearCache(PluginLoaderContext.CacheHandler handler, boolean flag) {
        // The elements are cast, so the handler's list must hold only File objects.
        for (Object file : handler.getDeletableFiles(flag)) {
            ((File) file).delete();
        }
    }

    public static void trimCache(PluginLoaderContext.CacheHandler handler, boolean flag) {
        if (handler.shouldClean(flag, false)) {
            handler.clearCache(flag);
        }
    }

    public static long getTotalSize(PluginLoaderContext.CacheHandler handler, boolean flag) {
        return sizeOf(handler.getAllFiles(flag));
    }

    public static boolean shouldClean(PluginLoaderContext.CacheHandler handler, boolean flag, boolean extraFlag) {
        // extraFlag is ignored; deletable files totalling 0 bytes give false even when files
        // exist.
        return handler.getDeletableSize(flag) > 0;
    }

    public static List getDeletableFiles(PluginLoaderContext.CacheHandler handler, boolean flag) {
        List files = new ArrayList(handler.getAllFiles(flag));
        // removeAll matches by File.equals, which compares path names, so a retained entry must
        // name the same path as the collected one.
        files.removeAll(handler.getRetainedFiles(flag));
        return files;
    }

    public static int getPriority(PluginLoaderContext.CacheHandler handler, boolean flag) {
        return 0;
    }

    public static long getDeletableSize(PluginLoaderContext.CacheHandler handler, boolean flag) {
        return sizeOf(handler.getDeletableFiles(flag));
    }

    public static List getRetainedFiles(PluginLoaderContext.CacheHandler handler, boolean flag) {
        return Collections.emptyList();
    }

    private static void collect(File file, List<File> files) {
        File[] children = file.listFiles();
        // listFiles gives null for a non-directory or on an I/O error; an unreadable directory
        // then adds nothing.
        if (children == null) {
            if (file.isFile()) {
                files.add(file);
            }
            return;
        }
        for (File child : children) {
            collect(child, files);
        }
    }

    private static long sizeOf(List files) {
        long size = 0;
        for (Object file : files) {
            size += FileUtils.getSize((File) file);
        }
        return size;
    }
}
