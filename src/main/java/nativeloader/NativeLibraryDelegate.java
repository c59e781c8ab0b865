/*
 * Strategy that NativeLibraryLoader calls to load libraries by name and flags.
 */
package nativeloader;

import java.io.IOException;

public interface NativeLibraryDelegate {
    int getLoadFlags();

    String findLibraryPath(String name) throws IOException;

    boolean loadLibrary(String name, int flags);
}
