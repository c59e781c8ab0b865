package platform;

import bundleinfo.BundleInfo;

/** A platform's own test whether an installed bundle can be used. */
public interface PlatformChecker {
    boolean check(BundleInfo bundleInfo);
}
