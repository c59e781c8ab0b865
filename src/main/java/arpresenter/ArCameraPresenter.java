package arpresenter;

/** Camera frames feed the AR engine while the page is resumed; it pauses with the page. */
public class ArCameraPresenter extends ArPresenterBase {
    @Override
    protected void onBindPage() {
        addDisposable(fragment.lifecycleSubject.subscribe(event -> {
            if (event == 4) {
                engine.resume();
            } else if (event == 5) {
                engine.pause();
            }
        }));
    }

    @Override
    protected void onDestroy() {
        if (engine != null) {
            engine.release();
        }
    }
}
