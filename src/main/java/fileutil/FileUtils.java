package fileutil;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.filefilter.IOFileFilter;

import java.io.File;
import java.util.Collection;

/** File helpers. */
public final class FileUtils {

    private FileUtils() {
    }

    /** The files under dir that fileFilter accepts, descending into the subdirectories dirFilter accepts. */
    public static Collection<File> listFiles(File dir, IOFileFilter fileFilter, IOFileFilter dirFilter) {
        return org.apache.commons.io.FileUtils.listFiles(dir, fileFilter, dirFilter);
    }

    /** The file name without its path and extension. */
    public static String getBaseName(String fileName) {
        return FilenameUtils.getBaseName(fileName);
    }

    /** Whether the file's extension names an image format. */
    public static boolean isImageFile(File file) {
        String name = file.getName().toLowerCase(java.util.Locale.US);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif")
                || name.endsWith(".webp") || name.endsWith(".bmp") || name.endsWith(".heic");
    }

    /** Bytes of a file, or of all files under a directory; 0 for what does not exist. */
    public static long getSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0L;
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }

    /** Bytes of all the files and folders given together. */
    public static long getTotalSize(File... files) {
        long size = 0;
        for (File file : files) {
            size += getSize(file);
        }
        return size;
    }

    /** Deletes a file or a whole folder; answers whether it is gone. */
    public static boolean delete(File file) {
        return fileio.FileUtils.delete(file);
    }

    /** Whether the file cannot be read as content: missing, a directory or empty. */
    public static boolean isInvalid(File file) {
        return !file.isFile() || file.length() == 0;
    }

    /** Writes the whole stream into the file (replacing it); the stream is left open. */
    public static void writeToFile(java.io.InputStream in, File file) throws java.io.IOException {
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            org.apache.commons.io.IOUtils.copy(in, out);
        }
    }

    /** Copies the whole stream into the file at path (replacing it); the stream is left open. */
    public static void copyTo(java.io.InputStream in, String path) throws java.io.IOException {
        writeToFile(in, new File(path));
    }

    /** Deletes a file or a whole folder; answers whether it is gone. */
    public static boolean deleteFile(File file) {
        return delete(file);
    }

    /** The text of a snapshot file (UTF-8); null when it cannot be read. */
    public static String loadSnapshot(File file) {
        try {
            return new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }
}
