/*
 * Handles a failed scanner preparation by logging the error and asking the fragment's handler to
 * restart the camera preview.
 */
package captureui;

import android.os.Handler;
import android.os.Message;

import com.kuaishou.llcrm.R;
import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

import io.reactivex.functions.Consumer;
import qrlog.QRLog;

/** The scan plugin could not get ready: logged, and scanning starts again. */
public final class ScanErrorConsumer implements Consumer<Throwable> {
    private final CaptureBaseFragment fragment;

    public ScanErrorConsumer(CaptureBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable error) {
        QRLog.log("QRCODE_PLUGIN", "CaptureBaseFragment-prepare " + error);
        // When the fragment returns no handler, only the log happens and no restart is sent.
        Handler handler = fragment.getHandler();
        if (handler != null) {
            // obtain sets the handler as the message target with restart_preview as its what code,
            // and sendToTarget queues it there.
            Message.obtain(handler, R.id.restart_preview).sendToTarget();
        }
    }
}
