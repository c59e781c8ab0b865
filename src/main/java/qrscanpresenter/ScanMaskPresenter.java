package qrscanpresenter;

import com.kuaishou.llcrm.R;
import com.velbeno.plugin.qrcode.api.weight.PreviewMaskStatus;
import com.velbeno.plugin.qrcode.api.weight.QRCodeScanBoxView;
import com.velbeno.plugin.qrcode.api.weight.ScanView;

/** Shows the scan box with its moving line while scanning runs and hides it while scanning pauses. */
public class ScanMaskPresenter extends ScanPresenterBase {
    @Override
    protected void onBindPage() {
        fragment.scanView = (ScanView) findViewById(R.id.scan_view);
        addDisposable(fragment.scanSubject.subscribe(event -> {
            fragment.scanView.showMask(event.show);
            QRCodeScanBoxView box = fragment.scanView.getBoxView();
            if (box != null && event.show) {
                box.setMaskStatus(PreviewMaskStatus.SCAN_QR_CODE);
            }
        }));
    }
}
