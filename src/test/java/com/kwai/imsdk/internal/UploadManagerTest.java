package com.kwai.imsdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.msg.ImageMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import app.db.DatabaseManager;
import app.message.biz.MessageBiz;

/** An image to send passes the upload size check and waits in the session until uploaded. */
@RunWith(RobolectricTestRunner.class)
public class UploadManagerTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
    }

    @Test
    public void imagePassesSizeCheckAndIsQueued() throws Throwable {
        QCurrentUser.ME.login("4219", "me", "token");
        File image = File.createTempFile("upload", ".jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3});
        }
        UploadManager.checkFileSize(image);
        ChatMessageManager session = new ChatMessageManager("4219", "up-test", 0, "peer");
        ImageMessage message = new ImageMessage(0, "peer", image.getAbsolutePath());
        message.setId(MessageBiz.nextSequence());

        session.sendMessage(message);

        assertFalse(UploadManager.getInstance().isUploading(message));
        assertTrue(session.cache.pending.contains(message));
        assertEquals("4219", message.getSender());
    }
}
