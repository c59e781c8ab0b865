package app.webview.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.kwai.framework.model.user.QCurrentUser;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

import app.db.DatabaseManager;
import imserver.ImServer;
import proto3.MessagePb;

/** The media a page picked are uploaded and sent through the message plugin to the page's chat target. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickResultHandlerTest {
    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
    }

    static File media(String suffix) throws Exception {
        File file = File.createTempFile("picked", suffix);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3, 4});
        }
        return file;
    }

    @Test
    public void pickedMediaAreSentToTheTargetOfThePage() throws Exception {
        QCurrentUser.ME.login("4231", "me", "token");
        List<Object> answers = new ArrayList<>();
        Intent data = new Intent().putExtra("RESULTDATA", Parcels.wrap(new ArrayList<>(Arrays.asList(
                media(".jpg").getPath(), media(".mp4").getPath())))).putExtra("INPUT_DATA", "{\"targetId\":\"4232\"}");

        new MediaPickResultHandler(answers::add).onActivityResult(1, Activity.RESULT_CANCELED, data);
        new MediaPickResultHandler(answers::add).onActivityResult(1, Activity.RESULT_OK, data);
        for (int i = 0; i < 1500 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(Arrays.asList("{\"result\":1,\"sent\":2,\"failed\":0}"), answers);
        List<MessagePb.Condition> sent = ImServer.getInstance().state(null).messages.get("0/4232");
        assertEquals(2, sent.size());
        assertEquals(1, sent.get(0).msgType);
        assertEquals(4, sent.get(1).msgType);
    }
}
