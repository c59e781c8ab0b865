/*
 * Turns lifecycle callbacks and stream signals into events on an RxJava ObservableEmitter<String>.
 * Each stage method goes through LifecycleNotifier, which calls this object's onNext with a fixed
 * name, so onPause ends as emitter.onNext("pause"). setEmitter must run before anything reaches a
 * subscriber. While the field is null, every event, error and completion is dropped.
 */
package yoda.webview;

import io.reactivex.ObservableEmitter;

import com.kwai.robust.PatchProxy;

public class LifecycleEmitter implements EndCallback.Listener {
    public ObservableEmitter<String> emitter;

    @Override
    public void onNext(String event) {
        if (!PatchProxy.applyVoidOneRefs(event, this, LifecycleEmitter.class, "1")) {
            // Reading the field into a local once means a setEmitter(null) from another thread,
            // between the check and the call, cannot cause a NullPointerException.
            ObservableEmitter<String> emitter = LifecycleEmitter.this.emitter;
            if (emitter != null) {
                emitter.onNext(event);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (PatchProxy.applyVoidOneRefs(error, this, LifecycleEmitter.class, "2")) {
            return;
        }
        ObservableEmitter<String> emitter = LifecycleEmitter.this.emitter;
        if (emitter != null) {
            emitter.onError(error);
        }
    }

    @Override
    public void onCreate() {
        LifecycleNotifier.notifyCreate(this);
    }

    @Override
    public void onResume() {
        LifecycleNotifier.notifyResume(this);
    }

    @Override
    public void onPause() {
        LifecycleNotifier.notifyPause(this);
    }

    @Override
    public void onStop() {
        LifecycleNotifier.notifyStop(this);
    }

    @Override
    public void onStart() {
        LifecycleNotifier.notifyStart(this);
    }

    @Override
    public void onDestroy() {
        LifecycleNotifier.notifyDestroy(this);
    }

    @Override
    public void onComplete() {
        if (PatchProxy.applyVoid(null, this, LifecycleEmitter.class, "3")) {
            return;
        }
        ObservableEmitter<String> emitter = LifecycleEmitter.this.emitter;
        if (emitter != null) {
            emitter.onComplete();
        }
    }

    @Override
    public void setEmitter(ObservableEmitter<String> emitter) {
        LifecycleEmitter.this.emitter = emitter;
    }
}
