package qrscanpresenter;

import logging.Logger;
import qrlog.ScanLogUtils;

/** Logs each code read, with where the scanner was opened from. */
public class ScanLogPresenter extends ScanPresenterBase {
    @Override
    protected void onBindPage() {
        addDisposable(fragment.resultSubject.subscribe(result -> Logger.log("QRScan",
                "scan result " + (result.fromAlbum ? "album" : "camera") + " page_source=" + ScanLogUtils.getPageSource(fragment.getScanParam()))));
    }
}
