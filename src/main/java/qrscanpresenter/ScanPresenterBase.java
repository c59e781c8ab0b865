package qrscanpresenter;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.scan.QRScanFragmentV2;

import host.QRCodeHost;

/** A presenter of the QR scan page: reaches the page it is bound to and the scanner host around it. */
public abstract class ScanPresenterBase extends PresenterV2 {
    protected QRScanFragmentV2 fragment;
    protected QRCodeHost host;

    @Override
    protected void onBind() {
        fragment = getCallerContext(QRScanFragmentV2.class);
        host = fragment.getHostCallback() instanceof QRCodeHost ? (QRCodeHost) fragment.getHostCallback() : null;
        onBindPage();
    }

    protected abstract void onBindPage();
}
