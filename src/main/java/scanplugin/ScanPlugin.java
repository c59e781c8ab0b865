package scanplugin;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** The scan plugin (plugin id 1248254491): readies the scan engine for a page and releases it. */
public interface ScanPlugin {
    Preparation prepare(Options options);

    void release(Activity activity);

    final class Options {
        public final Activity activity;

        private Options(Activity activity) {
            this.activity = activity;
        }

        public static Options from(Activity activity) {
            return new Options(activity);
        }
    }

    /** The engine getting ready: listen gets its status code once it is. */
    final class Preparation {
        private final Observable<Integer> status;

        public Preparation(Observable<Integer> status) {
            this.status = status;
        }

        public Preparation deliverOn(Scheduler scheduler) {
            return new Preparation(status.observeOn(scheduler));
        }

        public Disposable listen(Consumer<? super Integer> onReady, Consumer<? super Throwable> onError) {
            return status.subscribe(onReady, onError);
        }
    }
}
