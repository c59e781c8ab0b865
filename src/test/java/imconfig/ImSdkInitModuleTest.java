package imconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Build;

import app.db.DatabaseManager;
import app.im.config.ConfigHolder;
import app.im.message.SignalClient;
import app.message.biz.MessageBiz;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import com.kwai.imsdk.msg.ChatMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The IM SDK is initialised at app start, so an IM manager's init step finds its global config. */
@RunWith(RobolectricTestRunner.class)
public class ImSdkInitModuleTest {

    @Test
    public void imSdkIsConfiguredAtStart() {
        KwaiIMManagerInternal manager = KwaiIMManagerInternal.getInstance("wire_im_init");
        manager.createInitObservable().blockingFirst();

        assertEquals(Build.MODEL, manager.getGlobalConfig().model);
        assertSame(manager.getGlobalConfig(), ConfigHolder.getInstance().config);
        assertNotNull(manager.resourceManager);
    }

    @Test
    public void imEventHubHearsStoredMessagesFromTheStart() throws Exception {
        QCurrentUser.ME.login("4237", "me", "token");
        SignalClient hub = SignalClient.getDefault();
        for (int i = 0; i < 500 && !EventBus.getDefault().isRegistered(hub); i++) {
            Thread.sleep(10);
        }
        List<ChatMessage> heard = new CopyOnWriteArrayList<>();
        hub.messageListener = (reason, messages) -> heard.addAll(messages);
        try {
            for (String text : new String[] {"one", "two"}) {
                ChatMessage message = new ChatMessage(0, "4238");
                message.setText(text);
                MessageBiz.getInstance(null).insertMessage(message, null, true);
            }
            assertEquals(2, heard.size());
        } finally {
            hub.messageListener = null;
            QCurrentUser.ME.logout();
            DatabaseManager.SESSIONS.clear();
        }
    }
}
