package scan;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the app's QR-code scan screen; its result intent holds the read text under "scan_result"
 * and a failure under "errorMsg" (see CaptureBaseFragment).
 */
public class ScanPluginImpl implements ScanPlugin {
    @Override
    public Intent buildScanIntent(Context context) {
        return new Intent().setComponent(new ComponentName(context, "com.velbeno.plugin.qrcode.api.QRCodeScanActivity"));
    }

    @Override
    public String getResultCodeKey() {
        return "scan_result";
    }

    @Override
    public String getOriginQrCodeKey() {
        return "origin_qr_code";
    }

    @Override
    public String getExtendInfoKey() {
        return "extend_info";
    }

    @Override
    public String getErrorMsgKey() {
        return "errorMsg";
    }
}
