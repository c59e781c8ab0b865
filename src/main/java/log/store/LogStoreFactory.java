/*
 * Dagger Factory that builds a LogRecordStore from a LogCallback provider and a LogRecordDatabase
 * provider. Each call to get() asks both providers for a value and constructs a new store, unless
 * the PatchProxy guard returns an object instead. create is the static entry point and builds the
 * factory the same way after its own guard.
 */
package log.store;

import com.kuaishou.android.vader.persistent.LogRecordDatabase;
import com.kuaishou.android.vader.persistent.LogRecordStore;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.channel.LogCallback;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LogStoreFactory implements Factory<LogRecordStore> {
  public final Provider<LogCallback> cacheProvider;

  public final Provider<LogRecordDatabase> databaseProvider;

  public LogStoreFactory(Provider<LogCallback> cacheProvider,
      Provider<LogRecordDatabase> databaseProvider) {
    this.cacheProvider = cacheProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LogRecordStore get() {
    Object obj = PatchProxy.apply(null, this, LogStoreFactory.class, "1");
    if (obj != PatchProxyResult.class) {
      return (LogRecordStore) obj;
    }
    // Both providers are asked on every call; whether they hand back shared instances depends on
    // their own bindings.
    return new LogRecordStore(cacheProvider.get(), databaseProvider.get());
  }

  public static LogStoreFactory create(Provider<LogCallback> cacheProvider,
      Provider<LogRecordDatabase> databaseProvider) {
    Object obj = PatchProxy.applyTwoRefs(cacheProvider, databaseProvider, null, LogStoreFactory.class, "2");
    if (obj != PatchProxyResult.class) {
      return (LogStoreFactory) obj;
    }
    return new LogStoreFactory(cacheProvider, databaseProvider);
  }
}
