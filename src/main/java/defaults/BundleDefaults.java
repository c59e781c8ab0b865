package defaults;

import android.content.pm.PackageInfo;

import app.preload.KxbManager;

/** App facts recorded with installed bundles: the app's first install time and its version code. */
public final class BundleDefaults {
    public static final Companion Companion = new Companion();

    /** The app's first install time in ms; null while the app is not known yet. */
    public static Long appInstallTime = readInstallTime();

    private BundleDefaults() {
    }

    private static Long readInstallTime() {
        PackageInfo info = packageInfo();
        return info == null ? null : info.firstInstallTime;
    }

    static PackageInfo packageInfo() {
        if (KxbManager.context == null) {
            return null;
        }
        try {
            return KxbManager.context.getPackageManager().getPackageInfo(KxbManager.context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static final class Companion {
        /** The version code of the app a bundle is installed under (0 when unknown). */
        public long defaultExtra() {
            PackageInfo info = packageInfo();
            return info == null ? 0L : info.versionCode;
        }
    }
}
