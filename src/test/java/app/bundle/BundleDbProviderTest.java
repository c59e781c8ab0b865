package app.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.kwai.kxb.BundleSource;
import com.kwai.kxb.PlatformType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** A platform's bundle database written by the first version is migrated and keeps its bundles. */
@RunWith(RobolectricTestRunner.class)
public class BundleDbProviderTest {

    @Test
    public void aVersionOneDatabaseIsMigratedAndKeepsItsBundles() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
                context.getDatabasePath(PlatformType.KDS_VUE.getDbName()), null);
        old.execSQL("CREATE TABLE bundle (id TEXT NOT NULL PRIMARY KEY, bundle_id TEXT NOT NULL, source TEXT NOT NULL, "
                + "version_code INTEGER NOT NULL, version_name TEXT NOT NULL, url TEXT, zip_md5 TEXT, "
                + "zip_file_path TEXT, install_dir_path TEXT, task_id INTEGER NOT NULL)");
        old.execSQL("INSERT INTO bundle VALUES ('feed_1.0_1', 'feed', 'PRESET', 1, '1.0', null, null, null, '/b/feed', -1)");
        old.setVersion(1);
        old.close();

        BundleDbProvider.mContextProvider = () -> context;
        BundleDbProvider.mMigration_1_2 = new AddDiffColumnsMigration(1, 2);
        BundleDbProvider.mMigration_2_3 = new AddExtraInfoMigration(2, 3);
        BundleDbProvider.mMigration_3_4 = new AddInstallAppVersionMigration(3, 4);
        BundleDao dao = BundleDbProvider.INSTANCE.getDao(PlatformType.KDS_VUE);

        dao.insert(Collections.singletonList(new BundleEntity("feed", BundleSource.REMOTE, 2, "2.0", "u", "m", null,
                "/b/feed2", 7L, "feed_2.0_2", "d", "dm", "{\"a\":1}", 30L)));
        List<BundleEntity> feed = dao.getByBundleId("feed");
        assertEquals(2, feed.size());
        BundleEntity migrated = feed.get(0).versionCode == 1 ? feed.get(0) : feed.get(1);
        assertEquals("/b/feed", migrated.installDirPath);
        assertNull(migrated.diffUrl);
        assertEquals(0L, migrated.installAppVersion);
        dao.deleteByBundleIds(Collections.singletonList("feed"));
        assertEquals(0, dao.getAll().size());
    }
}
