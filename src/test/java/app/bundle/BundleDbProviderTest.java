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

import java.util.Collections;
import java.util.List;

import app.preload.KxbManager;

/** A platform's bundle database written by the first version is migrated, by the provider that the bundle manager sets up, and keeps its bundles. */
@RunWith(RobolectricTestRunner.class)
public class BundleDbProviderTest {

    @Test
    public void aVersionOneDatabaseIsMigratedAndKeepsItsBundles() {
        // The bundle manager keeps the context of its first config: the databases live there.
        Context context = KxbManager.INSTANCE.getConfig().getContext();
        context.deleteDatabase(PlatformType.KDS_VUE.getDbName());
        SQLiteDatabase old = context.openOrCreateDatabase(PlatformType.KDS_VUE.getDbName(), 0, null);
        old.execSQL("CREATE TABLE bundle (id TEXT NOT NULL PRIMARY KEY, bundle_id TEXT NOT NULL, source TEXT NOT NULL, "
                + "version_code INTEGER NOT NULL, version_name TEXT NOT NULL, url TEXT, zip_md5 TEXT, "
                + "zip_file_path TEXT, install_dir_path TEXT, task_id INTEGER NOT NULL)");
        old.execSQL("INSERT INTO bundle VALUES ('feed_1.0_1', 'feed', 'PRESET', 1, '1.0', null, null, null, '/b/feed', -1)");
        old.setVersion(1);
        old.close();
        // the provider keeps each platform's DAO once opened: a new process finds none and opens the old file
        BundleDbProvider.databases.remove(PlatformType.KDS_VUE);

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
