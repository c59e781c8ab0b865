/*
 * On tap, dismisses the unknown-code mask and posts a restart-preview message so scanning resumes.
 */
package captureui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.kuaishou.llcrm.R;
import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

/** Tapping the unknown-code mask hides it and scans again. */
public final class UnknownCodeMaskClickListener implements View.OnClickListener {
    private final CaptureBaseFragment fragment;

    public UnknownCodeMaskClickListener(CaptureBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The mask is hidden first, so it disappears even when there is no handler to restart the
        // preview.
        fragment.unknownCodeMask.setVisibility(View.GONE);
        Handler handler = fragment.getHandler();
        if (handler != null) {
            // The message carries only its what code; the handler's own handling of
            // restart_preview does the restart.
            Message.obtain(handler, R.id.restart_preview).sendToTarget();
        }
    }
}
