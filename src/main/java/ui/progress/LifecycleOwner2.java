/*
 * Receives a stream of fragment lifecycle events to observe, and can be detached.
 */
package ui.progress;

import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;

public interface LifecycleOwner2 {
    void detach();

    void observeLifecycle(Observable<FragmentEvent> observable);
}
