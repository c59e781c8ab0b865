/*
 * Tells whether a scan page's params ask for the token check; null params never do.
 */
package scanparams;

import scanparam.ScanParam;

public final class ScanParamsChecker {
    private ScanParamsChecker() {
    }

    public static boolean requiresTokenCheck(ScanParam params) {
        return params != null && params.mNeedTokenCheck;
    }
}
