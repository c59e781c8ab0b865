/*
 * Immutable holder for a bundle's id, component name, numeric type and version. Kotlin's parameter
 * checks make the constructor throw on any null string argument, so all three string fields are
 * non-null once built.
 */
package kds.bizlogger;

import kotlin.jvm.internal.Intrinsics;

public final class BundleInfo {

    public final int bundleType;
    public final String componentName;
    public final String bundleId;
    public final String bundleVersion;

    public BundleInfo(String bundleId, String componentName, int bundleType, String bundleVersion) {
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Intrinsics.checkNotNullParameter(bundleVersion, "bundleVersion");
        this.bundleId = bundleId;
        this.componentName = componentName;
        this.bundleType = bundleType;
        this.bundleVersion = bundleVersion;
    }
}
