package qrscanpresenter;

import com.velbeno.plugin.qrcode.api.data.QRCodePage;

import host.QRCodePageInfo;
import qrevent.ShowMaskEvent;

/** Scanning runs only while the QR scan tab is the one shown. */
public class ScanTabPresenter extends ScanPresenterBase {
    @Override
    protected void onBindPage() {
        if (host == null) {
            return;
        }
        addDisposable(host.getEventSubject().subscribe(event -> {
            if (event instanceof QRCodePageInfo) {
                fragment.scanSubject.onNext(new ShowMaskEvent(((QRCodePageInfo) event).page == QRCodePage.QR_CODE_SCAN));
            }
        }));
    }
}
