/*
 * Opens the user's own QR code page by firing a view intent at the constant link, starting from
 * the scan screen's activity.
 */
package captureui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

import qrlog.QRLog;

/** "My QR code" opens the user's own QR code page through its link. */
public final class MyQrCodeClickListener implements View.OnClickListener {
    public static final String MY_QR_CODE_URI = "kwai://myqrcode";

    private final CaptureBaseFragment fragment;

    public MyQrCodeClickListener(CaptureBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Without an attached activity there is nothing to start the intent from.
        if (fragment.getActivity() == null) {
            return;
        }
        try {
            fragment.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MY_QR_CODE_URI)));
        } catch (ActivityNotFoundException e) {
            QRLog.log("QRCODE_PLUGIN", "no page for " + MY_QR_CODE_URI);
        }
    }
}
