/*
 * Drives a folder sync from end to end. The startup answer's imConfig turns typing on, and one
 * queued server change with offset 9 holds a folder and a reference. After a phone login the test
 * waits until the stored sync offset reaches 9, then reads back the folder, the reference and the
 * offset. signOut restores the startup answer, clears the server's queued folder changes, logs out
 * and clears the database sessions, so the next test starts without this user's data.
 */
package app.message.client;

import static org.junit.Assert.assertEquals;
import static testing.ImBridgeCalls.waitFor;

import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.kwai.framework.model.user.QCurrentUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.db.DatabaseManager;
import app.im.config.ConfigHolder;
import app.message.biz.PrefsBiz;
import folder.ConversationFolder;
import folder.ConversationFolderManager;
import folder.ConversationFolderReference;
import imnet.FolderSyncResult;
import imserver.ImServer;
import server.ApiServer;
import testing.PhoneLogin;
import testing.StartupAnswers;

/**
 * The startup answer's "imConfig" section with enableTyping makes the IM sync after the login sync the user's
 * conversation folders: the server's folders and references are stored with the offset reached.
 */
@RunWith(RobolectricTestRunner.class)
public class FolderSyncTaskTest {

    @After
    public void signOut() {
        ApiServer.get().startup.put("imConfig", JsonNull.INSTANCE);
        ImServer.getInstance().state(null).folderChanges.clear();
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
    }

    @Test
    public void imConfigWithTypingSyncsTheServersFoldersAfterLogin() throws Exception {
        ApiServer.get().startup.put("imConfig", JsonParser.parseString("{\"enableTyping\":true,\"pageSize\":30}"));
        // Blocks until the app has requested the startup answer and enableTyping reads true, so
        // the login below already sees the new config.
        StartupAnswers.request(() -> ConfigHolder.getInstance().config.enableTyping);
        assertEquals(30, ConfigHolder.getInstance().config.pageSize);
        FolderSyncResult change = new FolderSyncResult();
        change.offset = 9L;
        ConversationFolder folder = new ConversationFolder();
        folder.setFolderId("f1");
        folder.setName("work");
        change.folders.add(folder);
        ConversationFolderReference reference = new ConversationFolderReference();
        reference.setFolderId("f1");
        reference.setConversationId("c1");
        change.references.add(reference);
        ImServer.getInstance().state(null).folderChanges.add(change);

        PhoneLogin.logIn();
        // The wait ends once the stored offset reads 9; it reads 0 before any sync has been
        // stored.
        waitFor(() -> PrefsBiz.getInstance("").getLong(ConversationFolderManager.KEY_SYNC_OFFSET, 0L) == 9L);
        assertEquals("work", DatabaseManager.getInstance("").getDaoSession().folderDao.load("f1").getName());
        assertEquals(1, ConversationFolderManager.getInstance("").getReferences("c1", 0).size());
        assertEquals(9L, PrefsBiz.getInstance("").getLong(ConversationFolderManager.KEY_SYNC_OFFSET, 0L));
    }
}
