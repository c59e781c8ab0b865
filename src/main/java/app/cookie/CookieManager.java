/*
 * Loads cookies for the root domain held by a lazily built CookieSnapshot, and keeps a list of the
 * domains it has loaded. The constructor sets up the lazy snapshot supplier and subscribes to
 * CookieUpdateEvent on the SchedulerProvider scheduler. On each event the subscriber clears the
 * domain list and reloads through loadCookies. getConfig resolves the snapshot, and loadCookies
 * reads its rootDomain and asks CommentTextPresenter for that domain's cookies. The subscription
 * is kept in the CompositeDisposable so it can be disposed with the others.
 */
package app.cookie;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import event.EventCenter;
import logging.AppLogger;
import kotlin.collections.MapsKt;
import schedulers.SchedulerProvider;

public class CookieManager {

    public final kotlin.Lazy configLazy;
    public final CopyOnWriteArrayList<String> domains;
    public io.reactivex.disposables.CompositeDisposable disposables;
    public String rootDomain;

    public CookieManager() {
        // Supplies the snapshot for configLazy: a result from the PatchProxy hook wins, otherwise
        // a fresh CookieSnapshot is built.
        final class ConfigSupplier extends kotlin.jvm.internal.Lambda<CookieSnapshot> implements kotlin.jvm.functions.Function0<CookieSnapshot> {
            @Override
            public final CookieSnapshot invoke() {
                Object patchResult = PatchProxy.apply(null, this, ConfigSupplier.class, "1");
                if (patchResult != PatchProxyResult.class) {
                    return (CookieSnapshot) patchResult;
                }
                CookieManager manager = CookieManager.this;
                Objects.requireNonNull(manager);
                Object createResult = PatchProxy.apply(null, manager, CookieManager.class, "2");
                return createResult != PatchProxyResult.class ? (CookieSnapshot) createResult : new CookieSnapshot();
            }

            public ConfigSupplier() {
                super(0);
            }
        }
        // kotlin.LazyKt.lazy runs the supplier at most once, on the first getConfig call, and
        // returns the cached snapshot afterwards.
        this.configLazy = kotlin.LazyKt.lazy(new ConfigSupplier());
        ArrayList domains = new ArrayList();
        // Copy-on-write, so iterating the list never hits a concurrent modification while the
        // update subscriber clears it and loadCookies appends to it.
        this.domains = new CopyOnWriteArrayList<>(domains);
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        CommentTextPresenter cookieStore = CommentTextPresenter.INSTANCE;
        Objects.requireNonNull(cookieStore);
        Object eventsResult = PatchProxy.apply(null, cookieStore, CommentTextPresenter.class, "14");
        // The event stream comes from the PatchProxy hook when it supplies one, otherwise from
        // EventCenter filtered to CookieUpdateEvent; stream errors go to ErrorLogger, which logs
        // them.
        io.reactivex.disposables.Disposable disposable = (eventsResult != PatchProxyResult.class
                ? (io.reactivex.Observable) eventsResult
                : EventCenter.INSTANCE.observe(CookieUpdateEvent.class))
                .observeOn(SchedulerProvider.INSTANCE.getScheduler()).subscribe(new io.reactivex.functions.Consumer() {

            @Override
            public void accept(Object o) {
                if (PatchProxy.applyVoidOneRefs((CookieUpdateEvent) o, this, this.getClass(), "1")) {
                    return;
                }
                // Clearing first means that right after the reload the list holds at most the one
                // domain that loadCookies adds.
                CookieManager.this.domains.clear();
                loadCookies();
            }
        }, ErrorLogger.INSTANCE);
        // the subscription is kept so that it is disposed together with the others
        if (!PatchProxy.applyVoidOneRefs(disposable, this, CookieManager.class, "9")) {
            if (disposable == null) {
                return;
            }
            // Adding to a disposed CompositeDisposable disposes the new item at once, so a fresh
            // composite replaces it before the add.
            if (this.disposables.isDisposed()) {
                this.disposables = new io.reactivex.disposables.CompositeDisposable();
            }

            this.disposables.add(disposable);
        }
    }


    public CookieBundle loadCookies() {
        Object patchResult = PatchProxy.apply(null, this, CookieManager.class, "5");
        if (patchResult != PatchProxyResult.class) {
            return (CookieBundle) patchResult;
        }
        // The snapshot's rootDomain is the value that CookieSnapshot.onUrlChanged computes from
        // its URL.
        String mainDomain = this.getConfig().rootDomain;
        // With no root domain nothing is fetched and the domain list is left unchanged; callers
        // get a bundle of two empty maps rather than null.
        if (mainDomain == null || mainDomain.length() == 0) {
            AppLogger.INSTANCE.log("The main root domain for cookie is null or empty");
            return new CookieBundle(MapsKt.emptyMap(), MapsKt.emptyMap());
        }
        // The domain is recorded only after this fetch returns, so a fetch that throws leaves the
        // list unchanged.
        CookieBundle cookies = CommentTextPresenter.INSTANCE.getCookies(mainDomain, false);
        // Each successful call appends, so repeated calls with no update event in between add the
        // same domain again.
        this.domains.add(mainDomain);
        return cookies;
    }

    public final CookieSnapshot getConfig() {
        Object patchResult = PatchProxy.apply(null, this, CookieManager.class, "1");
        // A snapshot from the PatchProxy hook takes precedence; otherwise the lazily built
        // snapshot is returned.
        return patchResult != PatchProxyResult.class ? (CookieSnapshot) patchResult : (CookieSnapshot) this.configLazy.getValue();
    }
}
