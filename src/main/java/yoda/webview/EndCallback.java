package yoda.webview;

import io.reactivex.ObservableEmitter;

/**
 * A page host whose lifecycle is told to the page as events ("create", "resume" ...).
 */
public interface EndCallback {

    Listener getLifeCycler();

    /** Takes the host's lifecycle calls and emits them as page events. */
    interface Listener {
        void onNext(String event);

        void onError(Throwable error);

        void onComplete();

        void onCreate();

        void onResume();

        void onPause();

        void onStop();

        void onStart();

        void onDestroy();

        void setEmitter(ObservableEmitter<String> emitter);
    }
}
