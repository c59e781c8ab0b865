package host;

import com.velbeno.plugin.qrcode.api.data.QRCodePage;

/** Keeps which scanner tab is shown; a change is announced on the host's event subject. */
public class QRCodePageController {
    private final QRCodeHost host;
    private QRCodePageInfo currentPageInfo;

    public QRCodePageController(QRCodeHost host) {
        this.host = host;
    }

    public QRCodePageInfo getCurrentPageInfo() {
        return currentPageInfo;
    }

    public void selectPage(QRCodePage page) {
        if (page == null || (currentPageInfo != null && currentPageInfo.page == page)) {
            return;
        }
        currentPageInfo = new QRCodePageInfo(page);
        host.getEventSubject().onNext(currentPageInfo);
    }
}
