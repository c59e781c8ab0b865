package com.velbeno.gifshow.recycler.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;

/**
 * Base fragment of the app's pages. Subclasses name their page and category for logging.
 */
public abstract class BaseFragment extends Fragment {
    private final PageState pageState = new PageState();

    public BaseFragment() {
        // The page is active while the fragment is resumed.
        getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                pageState.resume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                pageState.pause();
            }
        });
    }

    /** Whether this page is active (resumed). */
    public PageState getPageState() {
        return pageState;
    }

    /** Name of the page for logging; the default is the class name. */
    public String getPageName() {
        return getClass().getSimpleName();
    }

    /** Page category for logging; 0 when the page has none. */
    public int getCategory() {
        return 0;
    }

    /** Numeric page id for logging; 0 when the page has none. */
    public int getPage() {
        return 0;
    }

    /** The page's uri for logging (ks://...); null when the page names none. */
    public String getUrl() {
        return null;
    }

    /** Extra page parameters for logging; empty by default. */
    public String getPageParams() {
        return "";
    }

    /** The fragment's lifecycle from now on (create, start, resume, pause, stop, destroy), on the main thread. */
    public Observable<FragmentEvent> lifecycle() {
        return Observable.create(emitter -> {
            LifecycleEventObserver observer = (owner, event) -> {
                FragmentEvent fragmentEvent = toFragmentEvent(event);
                if (fragmentEvent != null) {
                    emitter.onNext(fragmentEvent);
                }
            };
            getLifecycle().addObserver(observer);
            emitter.setCancellable(() -> getLifecycle().removeObserver(observer));
        });
    }

    /**
     * Whether the page is the selected one of its pager: the pager resumes only its selected page,
     * so true on resume and false on pause.
     */
    public Observable<Boolean> observePageSelect() {
        return lifecycle().filter(event -> event == FragmentEvent.RESUME || event == FragmentEvent.PAUSE)
                .map(event -> event == FragmentEvent.RESUME);
    }

    static FragmentEvent toFragmentEvent(Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                return FragmentEvent.CREATE;
            case ON_START:
                return FragmentEvent.START;
            case ON_RESUME:
                return FragmentEvent.RESUME;
            case ON_PAUSE:
                return FragmentEvent.PAUSE;
            case ON_STOP:
                return FragmentEvent.STOP;
            case ON_DESTROY:
                return FragmentEvent.DESTROY;
            default:
                return null;
        }
    }
}
