package com.velbeno.gifshow.page.cost;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.Disposable;

/** Ties a subscription of a page to the page's life: it is disposed when the page is destroyed. */
public final class StageTraceRecyclerFragmentMixinKt {
    private StageTraceRecyclerFragmentMixinKt() {
    }

    public static void autoDispose(LifecycleOwner owner, Disposable disposable) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner source) {
                disposable.dispose();
            }
        });
    }
}
