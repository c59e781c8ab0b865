/*
 * Adapts a webkit ValueCallback onto an Rx emitter. The value received is cast to ButtonResult and
 * emitted, then the emitter is completed, which ends the dialog stream started by
 * ShowDialogOnSubscribe.
 */
package yoda.bridge.ui;

import com.kuaishou.webkit.ValueCallback;
import com.kwai.robust.PatchProxy;

import io.reactivex.ObservableEmitter;

import yoda.params.ButtonResult;

public final class ValueCallbackAdapter<T> implements ValueCallback {
    public final ObservableEmitter emitter;

    public ValueCallbackAdapter(ObservableEmitter emitter2) {
        this.emitter = emitter2;
    }

    @Override // com.kuaishou.webkit.ValueCallback
    public void onReceiveValue(Object result) {
        // A value of any other type throws ClassCastException here, before anything is emitted.
        ButtonResult buttonResult = (ButtonResult) result;
        if (PatchProxy.applyVoidOneRefs(buttonResult, this, ValueCallbackAdapter.class, "1")) {
            return;
        }
        this.emitter.onNext(buttonResult);
        this.emitter.onComplete();
    }
}
