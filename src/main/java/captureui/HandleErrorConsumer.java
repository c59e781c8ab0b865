package captureui;

import io.reactivex.functions.Consumer;
import qrlog.QRLog;

/** Logs a failure of the QR code handler for a scanned code. */
public final class HandleErrorConsumer implements Consumer<Throwable> {
    private final Object resultConsumer;

    public HandleErrorConsumer(Object resultConsumer) {
        this.resultConsumer = resultConsumer;
    }

    @Override
    public void accept(Throwable error) {
        QRLog.log("QRCODE_PLUGIN", "CaptureBaseFragment-handle " + resultConsumer + " failed: " + error);
    }
}
