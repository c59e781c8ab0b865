package homelisteners;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Side menu state from SlidingPanelPresenter.getStateSubject(): true once the menu is inflated
 * and bound. The last state is kept so it can be read later.
 */
public final class MenuStateConsumer implements Consumer<Boolean> {
    public static final MenuStateConsumer INSTANCE = new MenuStateConsumer();

    public static volatile boolean menuReady;

    private MenuStateConsumer() {
    }

    @Override
    public void accept(Boolean ready) {
        menuReady = Boolean.TRUE.equals(ready);
        Log.i("MenuHelper", "menu state: " + (menuReady ? "ready" : "not ready"));
    }
}
