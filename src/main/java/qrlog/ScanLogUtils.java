package qrlog;

import scanparam.ScanParam;

/** Log fields of the QR scan page. */
public final class ScanLogUtils {
    private ScanLogUtils() {
    }

    /** Where the scanner was opened from; empty when the opener named nothing. */
    public static String getPageSource(ScanParam scanParam) {
        return scanParam == null || scanParam.mScanPageSource == null ? "" : scanParam.mScanPageSource;
    }
}
