/*
 * A single pass/fail test on a bundle, with a name that BundleCheckRunner puts into its failure
 * message.
 */
package bundle.check;

import bundleinfo.BundleInfo;

public interface BundleChecker {
    boolean check(BundleInfo bundleInfo);

    String getName();
}
