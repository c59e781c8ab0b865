package qrscanpresenter;

import qrevent.ShowMaskEvent;

/** Scans while the host's camera is in front: each visibility change of the host starts or pauses scanning. */
public class ScanCameraPresenter extends ScanPresenterBase {
    @Override
    protected void onBindPage() {
        if (host == null) {
            return;
        }
        addDisposable(host.getVisibilitySubject().subscribe(visible -> fragment.scanSubject.onNext(new ShowMaskEvent(visible))));
    }
}
