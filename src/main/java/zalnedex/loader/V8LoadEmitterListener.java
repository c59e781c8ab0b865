/*
 * Bridges a runtime load listener to an RxJava emitter. On success it emits the loaded version as
 * the only item and completes. On failure it reports through EventData and completes without
 * emitting, so no error signal reaches subscribers.
 */
package zalnedex.loader;

import io.reactivex.ObservableEmitter;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

import runtimeplugin.RuntimeLoadListener;

public final class V8LoadEmitterListener implements RuntimeLoadListener {
    public final ObservableEmitter emitter;

    public V8LoadEmitterListener(final ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onLoadSuccess(final int version) {
        // A supported hook returning true takes over the call, and in that case nothing is emitted
        // or completed here.
        if (PatchProxy.isSupport(V8LoadEmitterListener.class) && PatchProxy.applyVoidOneRefs(version, this, V8LoadEmitterListener.class, "2")) {
            return;
        }
        emitter.onNext(version);
        emitter.onComplete();
    }

    @Override
    public void onLoadFailed(final int version, final int loadStatus, final Throwable throwable) {
        if (PatchProxy.isSupport(V8LoadEmitterListener.class) && PatchProxy.applyVoidThreeRefs(version, loadStatus, throwable, this, V8LoadEmitterListener.class, "1")) {
            return;
        }
        // A null throwable throws here, before anything is reported or completed.
        Intrinsics.checkNotNullParameter(throwable, "error");
        EventData.instance.reportLoadFailed(version, loadStatus, throwable);
        emitter.onComplete();
    }
}
