package qrscanpresenter;

/** Closing the scan page (after a result, or from its title bar) finishes the scanner. */
public class ScanTitleBarPresenter extends ScanPresenterBase {
    @Override
    protected void onBindPage() {
        addDisposable(fragment.closeSubject.subscribe(close -> {
            if (close && getActivity() != null) {
                if (host != null) {
                    host.getCloseSubject().onNext(true);
                }
                getActivity().finish();
            }
        }));
    }
}
