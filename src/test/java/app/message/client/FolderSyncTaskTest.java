package app.message.client;

import static org.junit.Assert.assertEquals;

import com.kwai.framework.model.user.QCurrentUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.db.DatabaseManager;
import app.message.biz.PrefsBiz;
import folder.ConversationFolder;
import folder.ConversationFolderManager;
import folder.ConversationFolderReference;
import imlistener.FolderSyncListener;
import imnet.FolderSyncResult;
import imserver.ImServer;

/** A folder sync stores the server's folders and references and the offset it reached. */
@RunWith(RobolectricTestRunner.class)
public class FolderSyncTaskTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
    }

    @Test
    public void syncsFoldersFromServer() {
        QCurrentUser.ME.login("4204", "me", "token");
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
        ImServer.getInstance().state("fs-test").folderChanges.add(change);
        List<String> heard = new ArrayList<>();
        ConversationFolderManager.getInstance("fs-test").syncListeners.add(new FolderSyncListener() {
            @Override
            public void onSyncStart() {
                heard.add("start");
            }

            @Override
            public void onSyncSuccess() {
                heard.add("success");
            }

            @Override
            public void onSyncFailed(Throwable error) {
                heard.add("failed " + error);
            }
        });

        new FolderSyncTask("fs-test").run();

        assertEquals("[start, success]", heard.toString());
        assertEquals("work", DatabaseManager.getInstance("fs-test").getDaoSession().folderDao.load("f1").getName());
        assertEquals(1, ConversationFolderManager.getInstance("fs-test").getReferences("c1", 0).size());
        assertEquals(9L, PrefsBiz.getInstance("fs-test").getLong(ConversationFolderManager.KEY_SYNC_OFFSET, 0L));
    }
}
