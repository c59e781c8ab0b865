package host;

import com.velbeno.plugin.qrcode.api.data.QRCodePage;

/** The scanner tab shown now. */
public class QRCodePageInfo {
    public QRCodePage page;

    public QRCodePageInfo(QRCodePage page) {
        this.page = page;
    }
}
