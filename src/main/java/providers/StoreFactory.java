/*
 * Produces a LiveStore for Dagger by passing a Context, a PreferencesFactory, a LogRecordStore and
 * a SessionManager, each taken from its own Provider, to ServiceModule.provideStore. The instance
 * method get gathers those four values and hands them, with the module, to the static
 * provideStore, which throws if the module returns null. Both static methods guard their
 * PatchProxy call with PatchProxy.isSupport, and a result other than the PatchProxyResult.class
 * marker is returned in place of the normal path.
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

public final class StoreFactory implements Factory<LiveStore> {
  public final ServiceModule module;

  /**
   * Each provider is called once per get; repeated calls return the same LiveStore only if the
   * module or the providers make it so.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesFactory> configProvider;

  public final Provider<LogRecordStore> storeProvider;

  public final Provider<SessionManager> sessionProvider;

  public StoreFactory(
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
    Object result = PatchProxy.apply(null, this, StoreFactory.class, "1");
    if (result != PatchProxyResult.class) {
      return (LiveStore)result;
    }
    return provideStore(module, contextProvider.get(), configProvider.get(), storeProvider.get(), sessionProvider.get());
  }

  public static StoreFactory create(ServiceModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesFactory> configProvider,
      Provider<LogRecordStore> storeProvider,
      Provider<SessionManager> sessionProvider) {
    // When isSupport is false the lookup is skipped, so no five-element argument array is
    // allocated for that creation.
    if (PatchProxy.isSupport(StoreFactory.class)) {
      Object result = PatchProxy.apply(new Object[] { module,contextProvider,configProvider,storeProvider,sessionProvider }, null, StoreFactory.class, "2");
      if (result != PatchProxyResult.class) {
        return (StoreFactory)result;
      }
    }
    return new StoreFactory(module, contextProvider, configProvider, storeProvider, sessionProvider);
  }

  public static LiveStore provideStore(ServiceModule module, Context context,
      PreferencesFactory config, LogRecordStore store, SessionManager sessionStore) {
    if (PatchProxy.isSupport(StoreFactory.class)) {
      Object result = PatchProxy.apply(new Object[] { module,context,config,store,sessionStore }, null, StoreFactory.class, "3");
      if (result != PatchProxyResult.class) {
        return (LiveStore)result;
      }
    }
    LiveStore liveStore = module.provideStore(context, config, store, sessionStore);
    // A null store throws NullPointerException here, so callers of get never receive null.
    Preconditions.checkNotNull(liveStore, "Cannot return null from a non-@Nullable @Provides method");
    return liveStore;
  }
}
