/*
 * Lazily builds one Room BundleDataBase per PlatformType and hands out its BundleDao, caching the
 * DAO in a shared static map. The context provider and the three migration fields are static and
 * must all be assigned before the first getDao call for an uncached platform, or a Kotlin
 * uninitialized-property exception is thrown. Migrations are registered as 1→2, 2→3 and 3→4, and
 * main-thread queries are allowed on every database built here.
 */
package app.bundle;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.kwai.kxb.PlatformType;
import com.kwai.kxb.storage.BundleDataBase;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BundleDbProvider {
    public static final BundleDbProvider INSTANCE = new BundleDbProvider();
    public static ContextProvider mContextProvider;
    public static Migration mMigration_1_2;
    public static Migration mMigration_2_3;
    public static Migration mMigration_3_4;
    /**
     * Ordered map keyed by platform type; getDao caches each platform's DAO here.
     */
    public static final Map<PlatformType, BundleDao> databases = new LinkedHashMap<>();

    /**
     * Synchronized on the singleton so two threads asking for the same uncached platform cannot
     * both miss the cache and build two databases; a patch hook may return a DAO before the cache
     * is consulted.
     */
    public final synchronized BundleDao getDao(PlatformType platformType) {
        Object applyOneRefs = PatchProxy.applyOneRefs(platformType, this, BundleDbProvider.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (BundleDao) applyOneRefs;
        }
        BundleDao cachedDao = databases.get(platformType);
        if (cachedDao != null) {
            return cachedDao;
        }
        ContextProvider contextProvider = mContextProvider;
        if (contextProvider == null) {
            // throwUninitializedPropertyAccessException always throws, so a null provider never
            // reaches contextProvider.get().
            Intrinsics.throwUninitializedPropertyAccessException("mContextProvider");
        }
        // Builds the database instance once per platform; later calls reuse it.
        RoomDatabase.Builder<BundleDataBase> builder = Room.databaseBuilder(contextProvider.get(), BundleDataBase.class, platformType.getDbName());
        // All three migrations must be set even when no upgrade will run, because each null field
        // aborts the build before Room is involved.
        Migration[] migrations = new Migration[3];
        Migration migration1To2 = mMigration_1_2;
        if (migration1To2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMigration_1_2");
        }
        migrations[0] = migration1To2;
        Migration migration2To3 = mMigration_2_3;
        if (migration2To3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMigration_2_3");
        }
        migrations[1] = migration2To3;
        Migration migration3To4 = mMigration_3_4;
        if (migration3To4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMigration_3_4");
        }
        migrations[2] = migration3To4;
        builder.addMigrations(migrations);
        // Without this, Room throws when a DAO query runs on the main thread.
        builder.allowMainThreadQueries();
        BundleDao dao = builder.build().bundleDao();
        // Reached only on a cache miss, so each platform is stored once and later calls return
        // this same DAO.
        databases.put(platformType, dao);
        return dao;
    }
}
