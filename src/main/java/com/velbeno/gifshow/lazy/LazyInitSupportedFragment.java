package com.velbeno.gifshow.lazy;

import android.os.Bundle;
import android.view.View;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.concurrent.atomic.AtomicReference;

import app.lazyinit.LazyInitConsumer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * A page fragment that builds its content lazily: onLazyViewCreated runs once, the first time the
 * fragment is visible after its view exists (not when a pager creates it off screen). The lazy
 * lifecycle emits 1 when the lazy init starts and 2 when it is done.
 */
public abstract class LazyInitSupportedFragment extends BaseFragment {
    public static final int LAZY_INIT_START = 1;
    public static final int LAZY_INIT_END = 2;

    /** Whether the fragment's view exists. */
    public final AtomicReference<Boolean> viewCreated = new AtomicReference<>(Boolean.FALSE);
    /** Whether onLazyViewCreated has run for the current view. */
    public boolean lazyInitDone;

    private final BehaviorSubject<Boolean> visibility = BehaviorSubject.createDefault(Boolean.FALSE);
    private final PublishSubject<Integer> lazyLifecycle = PublishSubject.create();
    private Disposable visibilitySubscription;
    private View lazyView;
    private Bundle lazySavedState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        visibilitySubscription = visibility.subscribe(new LazyInitConsumer(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lazyView = view;
        lazySavedState = savedInstanceState;
        viewCreated.set(Boolean.TRUE);
        // Visibility may have come before the view: tell the consumer again now that it exists.
        visibility.onNext(visibility.getValue());
    }

    @Override
    public void onResume() {
        super.onResume();
        visibility.onNext(isPageVisible());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibility.onNext(isPageVisible());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visibility.onNext(isPageVisible());
    }

    private boolean isPageVisible() {
        return isResumed() && getUserVisibleHint() && !isHidden();
    }

    /** Runs the lazy init for the current view. */
    public void doLazyInit() {
        lazyInitDone = true;
        lazyLifecycle.onNext(LAZY_INIT_START);
        onLazyViewCreated(lazyView, lazySavedState);
        lazyLifecycle.onNext(LAZY_INIT_END);
    }

    /** Builds the page's content; called once a view, when the page is first visible. */
    public void onLazyViewCreated(View view, Bundle savedInstanceState) {
    }

    public Observable<Integer> getLazyLifecycle() {
        return lazyLifecycle;
    }

    public boolean isLazyInitDone() {
        return lazyInitDone;
    }

    @Override
    public void onDestroyView() {
        viewCreated.set(Boolean.FALSE);
        lazyInitDone = false;
        lazyView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (visibilitySubscription != null) {
            visibilitySubscription.dispose();
        }
        super.onDestroy();
    }

    /** Whether the view work waits until the page is visible; this fragment always waits, subclasses say so too. */
    public boolean shouldLazyInit() {
        return true;
    }
}
