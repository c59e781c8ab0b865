/*
 * Reads the camera preview for a QR code one frame at a time while scanning is on. scanSubject
 * events switch the scanning flag, and turning it on asks the host's camera for one frame, which
 * is decoded on the computation scheduler. Back on the main thread, a frame with no code leads to
 * another frame request, while a code stops scanning and is sent once to the result subject.
 */
package qrscanpresenter;

import android.hardware.Camera;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import qrscan.ScanHelper;
import qrscan.ScanResult;

/**
 * While scanning runs, takes one preview frame at a time from the host's camera and reads it off
 * the main thread; a read code goes to the result subject, else the next frame is taken.
 */
public class ScanDecodePresenter extends ScanPresenterBase {
    private boolean scanning;
    /**
     * Holds only the latest frame's decode: setting a new one disposes the previous one, and it is
     * disposed along with the presenter.
     */
    private SerialDisposable frameDisposable;

    @Override
    protected void onBindPage() {
        if (fragment.helper == null) {
            fragment.helper = new ScanHelper();
        }
        frameDisposable = new SerialDisposable();
        addDisposable(frameDisposable);
        addDisposable(fragment.scanSubject.subscribe(event -> {
            scanning = event.show;
            if (scanning) {
                requestFrame();
            }
        }));
    }

    private void requestFrame() {
        Camera camera = host == null ? null : host.getCamera();
        if (!scanning || camera == null) {
            return;
        }
        camera.setOneShotPreviewCallback((data, cam) -> {
            Camera.Size size = cam.getParameters().getPreviewSize();
            frameDisposable.set(Observable.fromCallable(() -> {
                        String text = fragment.helper.decode(data, size.width, size.height);
                        // RxJava 2 streams cannot carry null, so "no code" is sent as an empty
                        // string.
                        return text == null ? "" : text;
                    })
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(text -> {
                        if (text.isEmpty()) {
                            requestFrame();
                        } else if (scanning) {
                            scanning = false;
                            fragment.resultSubject.onNext(new ScanResult(text));
                        }
                    }));
        });
    }

    @Override
    protected void onUnbind() {
        // A decode still in flight then neither requests more frames nor emits a result.
        scanning = false;
    }
}
