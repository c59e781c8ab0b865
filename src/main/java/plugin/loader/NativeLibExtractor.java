/*
 * Copies one ABI's native libraries out of a plugin archive into a library directory. The code
 * walks every zip entry and picks the .so files under lib/<abi>/ plus the archive's
 * META-INF/MANIFEST.MF. Each picked entry is written flat into libDir under its bare file name,
 * replacing any existing file. A failed delete or copy aborts the loop with an IOException, so
 * files handled earlier stay written.
 */
package plugin.loader;

import android.content.Context;

import com.kwai.plugin.dva.util.StreamUtils;
import com.kwai.robust.PatchProxy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * update your native lib based the abi matched
 */
public class NativeLibExtractor {
    public static void extractNativeLibs(final Context context, final ZipFile zipFile,
                                         final String abi, final String libDir) throws Exception {
        // A true result means a PatchProxy patch handled the call, so extraction is skipped.
        if (PatchProxy.applyVoidFourRefs(context, zipFile, abi, libDir, null, NativeLibExtractor.class, "2")) {
            return;
        }

        Enumeration<? extends ZipEntry> zipEntries = zipFile.entries();
        while (zipEntries.hasMoreElements()) {
            ZipEntry zipEntry = zipEntries.nextElement();
            String entryName = zipEntry.getName();
            // The match includes the trailing slash, so only entries under "lib/<abi>/" match.
            if ((entryName.startsWith("lib/" + abi + "/") && entryName.endsWith(".so")) || entryName.equals("META-INF/MANIFEST.MF")) {
                InputStream rawLib = null;
                try {
                    rawLib = zipFile.getInputStream(zipEntry);
                    // Only the text after the last slash is kept, so "lib/arm64-v8a/libfoo.so"
                    // becomes libDir/libfoo.so and the manifest becomes libDir/MANIFEST.MF.
                    final String fileName = entryName.substring(entryName.lastIndexOf("/") + 1);
                    final File destFile = new File(libDir, fileName);
                    // The old file is removed before copying, and a failed delete stops extraction
                    // instead of leaving the previous file in place.
                    if (destFile.exists()) {
                        if (!destFile.delete()) {
                            throw new IOException(String.format("delete %s from %s failed", destFile.getAbsolutePath(), zipFile.getName()));
                        }
                    }
                    boolean copyResult = StreamUtils.copyToFile(rawLib, destFile);
                    if (!copyResult) {
                        throw new IOException(String.format("copy %s from %s failed", destFile.getAbsolutePath(), zipFile.getName()));
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    // The entry stream is closed whether the copy succeeded, failed or threw.
                    StreamUtils.closeQuietly(rawLib);
                }
            }
        }
    }
}
