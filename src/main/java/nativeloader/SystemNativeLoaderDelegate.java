/*
 * Loads through System.loadLibrary and ignores flags; it reports no flags and no path, and
 * failures surface as UnsatisfiedLinkError rather than a false return.
 */
package nativeloader;

public class SystemNativeLoaderDelegate implements NativeLibraryDelegate {
    @Override // nativeloader.NativeLibraryDelegate
    public boolean loadLibrary(String name, int flags) {
        System.loadLibrary(name);
        return true;
    }

    @Override // nativeloader.NativeLibraryDelegate
    public int getLoadFlags() {
        return 0;
    }

    @Override // nativeloader.NativeLibraryDelegate
    public String findLibraryPath(String name) {
        return null;
    }
}
