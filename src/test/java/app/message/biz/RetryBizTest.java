package app.message.biz;

import static org.junit.Assert.assertEquals;

import com.kwai.framework.model.user.QCurrentUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.db.DatabaseManager;
import retry.RetryDatabaseModel;

/** Retry entries are kept per type and payload until deleted. */
@RunWith(RobolectricTestRunner.class)
public class RetryBizTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
    }

    @Test
    public void keepsRetryEntriesUntilDeleted() {
        QCurrentUser.ME.login("4209", "me", "token");
        RetryBiz biz = RetryBiz.getInstance("rb-test");
        RetryDatabaseModel send = new RetryDatabaseModel(1, "{\"clientSeq\":1}", 0, 10L, null);
        RetryDatabaseModel delete = new RetryDatabaseModel(2, "{\"clientSeq\":2}", 0, 11L, null);

        biz.saveRetryItems(Arrays.asList(send, delete));
        assertEquals(1, biz.getRetryItems(1).blockingFirst().size());
        assertEquals(10L, biz.getRetryItem(1, "{\"clientSeq\":1}").blockingFirst().getCreateTime());

        biz.deleteRetryItem(send);
        assertEquals(0, biz.getRetryItems(1).blockingFirst().size());
        assertEquals(1, biz.getRetryItems(2).blockingFirst().size());
    }
}
