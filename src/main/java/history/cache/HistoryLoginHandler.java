/*
 * RxBus consumer for UserLoginEvent that rebuilds the manager's lazy cache-loading Observable; the
 * load itself runs only once that Observable is subscribed.
 */
package history.cache;

import com.velbeno.utility.Log;

import java.util.Objects;

import account.UserLoginEvent;
import io.reactivex.functions.Consumer;

public final class HistoryLoginHandler implements Consumer {
    public final HistoryManager manager;

    public HistoryLoginHandler(HistoryManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        HistoryManager historyManager = this.manager;
        // The cast throws ClassCastException for any other event type; the event is not otherwise
        // used.
        UserLoginEvent userLoginEvent = (UserLoginEvent) obj;
        Objects.requireNonNull(historyManager);
        Log.info("HistoryManager", "userLogin");
        historyManager.subscribeToCache();
    }
}
