/*
 * Dagger factory that builds a LiveStore through ServiceModule.provideSecondaryStore from four
 * injected dependencies: a Context, a PreferencesFactory, a LogRecordStore and a SessionManager.
 * get resolves each Provider and passes the values, with the module, to the static
 * provideSecondaryStore, which rejects a null store. create and provideSecondaryStore first check
 * PatchProxy.isSupport and only then pack their arguments into an array for PatchProxy.apply; a
 * result other than the PatchProxyResult.class marker replaces the normal path.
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

public final class SecondaryStoreFactory implements Factory<LiveStore> {
  public final ServiceModule module;

  /**
   * Providers are kept unresolved and read on each get, so the factory itself caches nothing.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesFactory> configProvider;

  public final Provider<LogRecordStore> storeProvider;

  public final Provider<SessionManager> sessionProvider;

  public SecondaryStoreFactory(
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
    Object result = PatchProxy.apply(null, this, SecondaryStoreFactory.class, "1");
    if (result != PatchProxyResult.class) {
      return (LiveStore)result;
    }
    // Java evaluates arguments left to right, so the providers are resolved in the order context,
    // config, store, session before the module is called; a provider that throws stops the call
    // before any store is built.
    return provideSecondaryStore(module, contextProvider.get(), configProvider.get(), storeProvider.get(), sessionProvider.get());
  }

  public static SecondaryStoreFactory create(ServiceModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesFactory> configProvider,
      Provider<LogRecordStore> storeProvider,
      Provider<SessionManager> sessionProvider) {
    if (PatchProxy.isSupport(SecondaryStoreFactory.class)) {
      Object result = PatchProxy.apply(new Object[] { module,contextProvider,configProvider,storeProvider,sessionProvider }, null, SecondaryStoreFactory.class, "2");
      if (result != PatchProxyResult.class) {
        return (SecondaryStoreFactory)result;
      }
    }
    return new SecondaryStoreFactory(module, contextProvider, configProvider, storeProvider, sessionProvider);
  }

  public static LiveStore provideSecondaryStore(ServiceModule module, Context context,
      PreferencesFactory config, LogRecordStore store, SessionManager sessionStore) {
    // When PatchProxy reports no support for this class, the array is never built and the module
    // is called directly.
    if (PatchProxy.isSupport(SecondaryStoreFactory.class)) {
      Object result = PatchProxy.apply(new Object[] { module,context,config,store,sessionStore }, null, SecondaryStoreFactory.class, "3");
      if (result != PatchProxyResult.class) {
        return (LiveStore)result;
      }
    }
    LiveStore liveStore = module.provideSecondaryStore(context, config, store, sessionStore);
    Preconditions.checkNotNull(liveStore, "Cannot return null from a non-@Nullable @Provides method");
    return liveStore;
  }
}
