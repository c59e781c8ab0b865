package scan;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import io.reactivex.Observable;

/**
 * Opens the app's QR-code scan screen; its result intent holds the read text under "scan_result"
 * and a failure under "errorMsg" (see CaptureBaseFragment). It is also the scan plugin of the scan page
 * (plugin id 1248254491): its decoder (zxing) ships inside the app, so it is ready at once and holds
 * nothing to release.
 */
public class ScanPluginImpl implements ScanPlugin, scanplugin.ScanPlugin {
    /** The status a ready scan plugin reports. */
    public static final int STATUS_READY = 0;

    @Override
    public Preparation prepare(Options options) {
        return new Preparation(Observable.just(STATUS_READY));
    }

    @Override
    public void release(Activity activity) {
        // Nothing is loaded per page: the decoder lives and ends with the capture page's own handler.
    }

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
