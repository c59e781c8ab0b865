package app.emotion.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.kwai.emotionsdk.db.dao.EmotionPackageDao;

import model.ResultEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Emotion packages are kept in the EMOTION_PACKAGE table the master creates, one row per package id. */
@RunWith(RobolectricTestRunner.class)
public class EmotionPackageDaoMasterTest {

    @Test
    public void packagesAreStoredByIdAndTheTableCanBeDropped() {
        EmotionPackageDaoMaster.EmotionPackageOpenHelper helper =
                new EmotionPackageDaoMaster.EmotionPackageOpenHelper(RuntimeEnvironment.getApplication(), null) { };
        EmotionPackageDaoMaster master = new EmotionPackageDaoMaster(helper.getWritableDb());
        EmotionPackageDao dao = master.newSession().getEmotionPackageDao();
        ResultEvent pack = new ResultEvent();
        pack.mId = "p1";
        pack.mName = "Cats";
        pack.mType = 2;
        pack.mEmotionPackageVersion = 5;
        dao.insert(pack);
        pack.mName = "Cats 2";
        dao.insertOrReplace(pack);
        dao.detachAll();
        ResultEvent loaded = dao.load("p1");
        assertEquals("Cats 2", loaded.mName);
        assertEquals(2, loaded.mType);
        assertEquals(5, loaded.mEmotionPackageVersion);
        assertNull(loaded.mPackageDownloadUrl);
        assertEquals(1, dao.count());
        EmotionPackageDaoMaster.dropAllTables(master.getDatabase(), true);
        EmotionPackageDaoMaster.dropAllTables(master.getDatabase(), true);
    }
}
