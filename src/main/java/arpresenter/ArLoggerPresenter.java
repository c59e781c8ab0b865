package arpresenter;

import qrlog.QRLog;

/** Logs each time the AR page is shown, with its page params. */
public class ArLoggerPresenter extends ArPresenterBase {
    @Override
    protected void onBindPage() {
        addDisposable(fragment.lifecycleSubject.subscribe(event -> {
            if (event == 4) {
                QRLog.log(fragment.getPageName(), fragment.getPageParams());
            }
        }));
    }
}
