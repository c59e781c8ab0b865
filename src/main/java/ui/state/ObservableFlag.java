package ui.state;

import io.reactivex.functions.Consumer;

import app.live.service.LiveService;

/**
 * Boolean state that can be observed, listened to and queried.
 */
public interface ObservableFlag extends LiveService {
    /**
     * This returns the observable form of the state, while isActive reads its current value.
     */
    io.reactivex.subjects.Subject<Boolean> observeState();

    void addStateListener(Consumer<Boolean> consumer);

    void removeStateListener(Consumer<Boolean> consumer);

    boolean isActive();
}
