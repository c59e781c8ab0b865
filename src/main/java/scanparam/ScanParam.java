package scanparam;

import java.io.Serializable;

/** How the scan page was opened (intent extra KEY_SCAN_PARAM): its source, token check and closing rule. */
public class ScanParam implements Serializable {
    private static final long serialVersionUID = 1L;

    public String mScanPageSource = "";
    /** Only codes the token plugin can handle are accepted. */
    public boolean mNeedTokenCheck;
    /** A code that fails the token check closes the page. */
    public boolean mIsForceCloseScanPage;
}
