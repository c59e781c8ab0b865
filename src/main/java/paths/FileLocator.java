package paths;

import app.preload.KxbManager;

import java.io.File;

/** Where the script-bundle framework keeps its files: files/kxb/PLATFORM/ for downloads and installs. */
public final class FileLocator {
    public static final FileLocator INSTANCE = new FileLocator();

    private FileLocator() {
    }

    public File getRootDir() {
        return new File(KxbManager.INSTANCE.getApplication().getFilesDir(), "kxb");
    }

    /** The platform's directory (by platform name); not created here. */
    public File getPlatformDir(String platform) {
        return new File(getRootDir(), platform);
    }

    /** The platform's directory; not created here. */
    public static File getPlatformDir(com.kwai.kxb.PlatformType platformType) {
        return INSTANCE.getPlatformDir(platformType.name());
    }

    /** A new empty file under files/kxb/tmp/ (the folder is made when missing). */
    public File createTempFile() {
        File tmpDir = new File(getRootDir(), "tmp");
        tmpDir.mkdirs();
        try {
            return File.createTempFile("bundle_", ".tmp", tmpDir);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The directory a bundle version is unpacked into. */
    public File getInstallDir(String platform, String bundleId, int versionCode) {
        return new File(new File(getPlatformDir(platform), bundleId), String.valueOf(versionCode));
    }
}
