/*
 * RxBus consumer for UserLogoutEvent that drops the manager's cache-loading Observable and empties
 * and detaches its in-memory cache; the copy written by saveCache is left in place.
 */
package history.cache;

import androidx.collection.LruCache;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import java.util.Objects;

import account.UserLogoutEvent;
import io.reactivex.functions.Consumer;

public final class HistoryLogoutHandler implements Consumer {
    public final HistoryManager manager;

    public HistoryLogoutHandler(HistoryManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        HistoryManager historyManager = this.manager;
        UserLogoutEvent userLogoutEvent = (UserLogoutEvent) obj;
        Objects.requireNonNull(historyManager);
        Log.info("HistoryManager", "userLogout");
        // When PatchProxy.applyVoid returns true, a patch has handled this step and the local
        // teardown is skipped.
        if (!PatchProxy.applyVoid((Object[]) null, historyManager, HistoryManager.class, "3")) {
            historyManager.subscription = null;
            LruCache<String, Long> lruCache = historyManager.cache;
            // Null when no load has completed since the manager was built or since the last
            // logout.
            if (lruCache != null) {
                lruCache.evictAll();
                historyManager.cache = null;
            }
        }
    }
}
