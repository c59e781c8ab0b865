/*
 * Keeps plugin increment cache entries in the plugin database. Name lookups pass
 * AbiUtils.getPreferredAbi() to the DAO along with the names, and insert stores that ABI in each
 * new entry. The database is reached through two lazies, database wrapping the getter given to the
 * constructor, so nothing is opened until getDatabase is first called. getInstance shares one
 * instance across the app, and initCacheAsync warms that instance by opening the writable database
 * on a pool thread.
 */
package app.plugin.download;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;

import com.kwai.framework.plugin.repository.persistence.PluginDatabase;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import app.plugin.cache.PluginIncrementCache;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public class PluginCacheImpl implements PluginCache {
    public final Lazy<PluginDatabase> databaseGetter;
    public final Lazy database;

    public PluginCacheImpl(Lazy<PluginDatabase> pluginDatabaseGetter) {
        Intrinsics.checkNotNullParameter(pluginDatabaseGetter, "pluginDatabaseGetter");
        this.databaseGetter = pluginDatabaseGetter;
        // DatabaseLoader only defers to databaseGetter, so building this object opens nothing; the
        // first getDatabase call runs the getter's initializer.
        final class DatabaseLoader extends Lambda<PluginDatabase> implements Function0<PluginDatabase> {
            @Override
            public final PluginDatabase invoke() {
                Object apply = PatchProxy.apply(null, this, DatabaseLoader.class, "1");
                if (apply != PatchProxyResult.class) {
                    return (PluginDatabase) apply;
                }
                return PluginCacheImpl.this.databaseGetter.getValue();
            }

            public DatabaseLoader() {
                super(0);
            }
        }
        this.database = LazyKt.lazy(new DatabaseLoader());
    }

    /**
     * volatile lets the double-checked getInstance hand other threads a fully built instance.
     */
    private static volatile PluginCacheImpl shared;

    /** The app's plugin increment cache, over the plugin database. */
    public static PluginCacheImpl getInstance() {
        if (shared == null) {
            synchronized (PluginCacheImpl.class) {
                if (shared == null) {
                    // The PluginDatabase itself is built with the app context only when the lazy
                    // is first read.
                    shared = new PluginCacheImpl(LazyKt.lazy(() -> new PluginDatabase(appenv.AppEnv.getAppContext())));
                }
            }
        }
        return shared;
    }

    /** Opens the cache's database on a pool thread, so the first download does not wait for it. */
    public static void initCacheAsync() {
        threads.ThreadPools.execute(() -> getInstance().getDatabase().getWritableDatabase());
    }

    public final PluginDatabase getDatabase() {
        Object apply = PatchProxy.apply(null, this, PluginCacheImpl.class, "1");
        if (apply != PatchProxyResult.class) {
            return (PluginDatabase) apply;
        }
        return (PluginDatabase) this.database.getValue();
    }

    @Override
    public void save(PluginIncrementCache cache) {
        if (PatchProxy.applyVoidOneRefs(cache, this, PluginCacheImpl.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(cache, "cache");
        getDatabase().getDao().update(cache);
    }

    @Override
    public PluginIncrementCache findByName(String name) {
        Object applyOneRefs = PatchProxy.applyOneRefs(name, this, PluginCacheImpl.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PluginIncrementCache) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        // The ABI is computed again on every call, the same way insert computes it, so entries are
        // looked up under the ABI they were written with.
        return getDatabase().getDao().findByNameAndAbi(name, AbiUtils.getPreferredAbi());
    }

    @Override
    public List<PluginIncrementCache> findByNames(List<String> name) {
        Object applyOneRefs = PatchProxy.applyOneRefs(name, this, PluginCacheImpl.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        return getDatabase().getDao().findByNamesAndAbi(name, AbiUtils.getPreferredAbi());
    }

    @Override
    public void insert(String name, String filePath, int downloadedVersion, String md5, String appVersion) {
        // isSupport is checked first, so the argument array and the boxed version are built only
        // when a replacement might exist.
        if (PatchProxy.isSupport(PluginCacheImpl.class) && PatchProxy.applyVoid(new Object[]{name, filePath, Integer.valueOf(downloadedVersion), md5, appVersion}, this, PluginCacheImpl.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(md5, "md5");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        String preferredAbi = AbiUtils.getPreferredAbi();
        PluginIncrementCache pluginIncrementCache = new PluginIncrementCache(name, preferredAbi, filePath, downloadedVersion, md5, appVersion);
        // Disk I/O, locked-database and full-disk SQLite errors are printed and swallowed, so
        // insert returns normally without storing the entry; other exceptions still reach the
        // caller.
        try {
            getDatabase().getDao().insert(pluginIncrementCache);
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        } catch (SQLiteDatabaseLockedException e) {
            e.printStackTrace();
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<PluginIncrementCache> listAll() {
        Object apply = PatchProxy.apply(null, this, PluginCacheImpl.class, "6");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // Passes no ABI to the DAO, unlike the find methods.
        return getDatabase().getDao().getAll();
    }

    @Override
    public void clearAll() {
        if (PatchProxy.applyVoid(null, this, PluginCacheImpl.class, "7")) {
            return;
        }
        // Catches Throwable, so any failure while deleting, errors included, is dropped and
        // clearAll returns normally.
        try {
            getDatabase().getDao().deleteAll();
        } catch (Throwable ignored) {
        }
    }
}
