package misc;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

/**
 * RxJava helpers.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /** Disposes d unless it is null or already disposed. */
    public static void dispose(Disposable d) {
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }

    /** Subscribes on the io scheduler. */
    public static <T> Single<T> subscribeOnIo(Single<T> single) {
        return single.subscribeOn(Schedulers.io());
    }

    /** Delivers the result on the main thread. */
    public static <T> Single<T> observeOnMain(Single<T> single) {
        return single.observeOn(AndroidSchedulers.mainThread());
    }

    /** Works on the io scheduler and delivers the result on the main thread. */
    public static <T> Single<T> applySchedulers(Single<T> single) {
        return observeOnMain(subscribeOnIo(single));
    }
}
