/*
 * Helpers behind BundleEntity: a version comparison that tolerates a null right-hand side, and a
 * validity check that first requires a non-empty install directory on disk and then defers to the
 * platform's registered checker when one exists.
 */
package app.bundle;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import bundleinfo.BundleInfo;
import platform.PlatformChecker;
import platform.PlatformConfig;
import platform.PlatformRegistry;
import util.BundleInitializer;

public final class BundleEntityKt {
    public static final int compareByVersionCode(BundleEntity bundleEntity, BundleEntity bundleEntity2) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(bundleEntity, bundleEntity2, null, BundleEntityKt.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Number) applyTwoRefs).intValue();
        }
        Intrinsics.checkNotNullParameter(bundleEntity, "$this$compare");
        // Example: versionCode 5 against null compares 5 with Integer.MIN_VALUE and returns a
        // positive value.
        return Intrinsics.compare(bundleEntity.getVersionCode(), bundleEntity2 != null ? bundleEntity2.getVersionCode() : Integer.MIN_VALUE);
    }

    public static final boolean isValid(BundleEntity bundleEntity, PlatformType platformType) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(bundleEntity, platformType, null, BundleEntityKt.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        Intrinsics.checkNotNullParameter(bundleEntity, "$this$isValid");
        Intrinsics.checkNotNullParameter(platformType, "platformType");
        BundleInitializer.ensureInitialized();
        String installDirPath = bundleEntity.getInstallDirPath();
        // Checks go from cheapest to costliest: empty path, missing file, then a directory that is
        // empty or unlistable; listFiles returns null for a non-directory or on an I/O error.
        if (installDirPath == null || installDirPath.length() == 0) {
            return false;
        }
        File file = new File(bundleEntity.getInstallDirPath());
        if (!file.exists()) {
            return false;
        }
        File[] listFiles = file.listFiles();
        if (listFiles == null || listFiles.length == 0) {
            return false;
        }
        PlatformConfig platformConfig = PlatformRegistry.INSTANCE.getConfig(platformType);
        PlatformChecker platformChecker = platformConfig != null ? platformConfig.checker : null;
        BundleInfo.Companion companion = BundleInfo.Companion;
        BundleEntity bundleEntity2 = bundleEntity;
        BundleInfo bundleInfo = companion.from(bundleEntity2, "UNKNOWN");
        // With no registered config or checker, a bundle with files in its directory counts as
        // valid; otherwise the checker decides on a BundleInfo built with "UNKNOWN" as its second
        // argument.
        return platformChecker == null || platformChecker.check(bundleInfo);
    }
}
