/*
 * Base for an LruCache history of string keys to long values; loading, saving and the size cap
 * come from subclasses. The constructor starts a background HandlerThread, prepares the lazy
 * loading Observable, and uses RxBus to rebuild that Observable on login and clear the cache on
 * logout.
 */
package history.cache;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.collection.LruCache;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.rx.RxBus;

import java.util.Map;
import java.util.concurrent.FutureTask;

import account.UserLoginEvent;
import account.UserLogoutEvent;
import io.reactivex.Observable;
import schedulers.AppSchedulers;

public abstract class HistoryManager {
    public Handler handler;
    public Map<String, Long> map;
    public LruCache<String, Long> cache;
    public Observable<Boolean> subscription;

    public HistoryManager() {
        if (!PatchProxy.applyVoid((Object[]) null, this, HistoryManager.class, "1")) {
            // Priority 10 is Android's background priority; the thread is named after the concrete
            // subclass.
            HandlerThread handlerThread = new HandlerThread(getClass().getName(), 10);
            handlerThread.start();
            this.handler = new Handler(handlerThread.getLooper());
        }
        subscribeToCache();
        if (!PatchProxy.applyVoid((Object[]) null, this, HistoryManager.class, "4")) {
            RxBus bus = RxBus.INSTANCE;
            RxBus.ThreadMode mode = RxBus.ThreadMode.MAIN;
            bus.toObservable(UserLoginEvent.class, mode).subscribe(new HistoryLoginHandler(this));
            bus.toObservable(UserLogoutEvent.class, mode).subscribe(new HistoryLogoutHandler(this));
        }
    }

    public abstract LruCache<String, Long> createCache();

    public abstract int getMaxSize();

    public abstract void saveCache(LruCache<String, Long> lruCache);

    public final void subscribeToCache() {
        if (!PatchProxy.applyVoid((Object[]) null, this, HistoryManager.class, "2")) {
            // The initializer runs inside doOnSubscribe on the IO scheduler before fromFuture
            // calls get, which then returns Boolean.TRUE at once; a FutureTask runs at most once,
            // so later subscribers to this Observable do not reload.
            FutureTask futureTask = new FutureTask(new HistoryCacheInitializer(this), Boolean.TRUE);
            this.subscription = Observable.fromFuture(futureTask).doOnSubscribe(new HistoryTaskSubscriber(futureTask)).subscribeOn(AppSchedulers.IO).observeOn(AppSchedulers.MAIN);
        }
    }
}
