/*
 * Builds a LiveStore through ServiceModule.provideTertiaryStore for Dagger injection. The factory
 * keeps the module and four Providers. Each get resolves a Context, a PreferencesFactory, a
 * LogRecordStore and a SessionManager and passes them to the static provideTertiaryStore, which
 * also accepts direct calls and checks the result for null. Every method lets PatchProxy answer
 * first, and create and provideTertiaryStore build the argument array for it only once
 * PatchProxy.isSupport returns true.
 */
package providers;

import android.content.Context;

import app.channel.PreferencesFactory;

import com.kuaishou.android.vader.persistent.LogRecordStore;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import javax.inject.Provider;

import app.store.LiveStore;
import app.session.SessionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TertiaryStoreFactory implements Factory<LiveStore> {
  public final ServiceModule module;

  public final Provider<Context> contextProvider;

  public final Provider<PreferencesFactory> configProvider;

  public final Provider<LogRecordStore> storeProvider;

  public final Provider<SessionManager> sessionProvider;

  public TertiaryStoreFactory(
      ServiceModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesFactory> configProvider,
      Provider<LogRecordStore> storeProvider,
      Provider<SessionManager> sessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LiveStore get() {
    Object result = PatchProxy.apply(null, this, TertiaryStoreFactory.class, "1");
    if (result != PatchProxyResult.class) {
      return (LiveStore)result;
    }
    // Provider values are fetched fresh on each call, in argument order, and nothing is stored
    // between calls.
    return provideTertiaryStore(module, contextProvider.get(), configProvider.get(), storeProvider.get(), sessionProvider.get());
  }

  public static TertiaryStoreFactory create(ServiceModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesFactory> configProvider,
      Provider<LogRecordStore> storeProvider,
      Provider<SessionManager> sessionProvider) {
    if (PatchProxy.isSupport(TertiaryStoreFactory.class)) {
      Object result = PatchProxy.apply(new Object[] { module,contextProvider,configProvider,storeProvider,sessionProvider }, null, TertiaryStoreFactory.class, "2");
      if (result != PatchProxyResult.class) {
        return (TertiaryStoreFactory)result;
      }
    }
    return new TertiaryStoreFactory(module, contextProvider, configProvider, storeProvider, sessionProvider);
  }

  public static LiveStore provideTertiaryStore(ServiceModule module, Context context,
      PreferencesFactory config, LogRecordStore store, SessionManager sessionStore) {
    if (PatchProxy.isSupport(TertiaryStoreFactory.class)) {
      // Here the array holds resolved values rather than providers, so a patched result sees the
      // same objects the module would.
      Object result = PatchProxy.apply(new Object[] { module,context,config,store,sessionStore }, null, TertiaryStoreFactory.class, "3");
      if (result != PatchProxyResult.class) {
        return (LiveStore)result;
      }
    }
    LiveStore liveStore = module.provideTertiaryStore(context, config, store, sessionStore);
    // Without this check a null from the module would pass on to whatever depends on the store;
    // here it fails at once with NullPointerException.
    Preconditions.checkNotNull(liveStore, "Cannot return null from a non-@Nullable @Provides method");
    return liveStore;
  }
}
