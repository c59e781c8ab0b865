package log.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.channel.LogCallback;

import com.kuaishou.android.vader.Channel;
import com.kuaishou.android.vader.VaderClient;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import repository.LiveRepository;

/** The log engine's record store comes from LogStoreFactory: its errors reach the host's logger, its records stay till sent. */
@RunWith(RobolectricTestRunner.class)
public class LogStoreFactoryTest {

    @Test
    public void failedUploadReachesTheHostLoggerAndKeepsTheRecord() {
        List<Exception> errors = new ArrayList<>();
        List<Integer> uploads = new ArrayList<>();
        boolean[] serverUp = {false};
        LiveRepository repository = new LiveRepository() {
            @Override
            public LogCallback getLogger() {
                return new LogCallback() {
                    @Override
                    public void onLog(String tag, String msg) {}

                    @Override
                    public void onError(Exception e) {
                        errors.add(e);
                    }
                };
            }

            @Override
            public boolean upload(Channel channel, List<byte[]> logs) {
                if (!serverUp[0]) {
                    throw new IllegalStateException("server down");
                }
                uploads.add(logs.size());
                return true;
            }
        };
        VaderClient client = new VaderClient(RuntimeEnvironment.getApplication(), repository, "{}",
                (ctx, name, mode) -> ctx.getSharedPreferences(name, mode));

        assertFalse(client.shouldLog(new ClientEvent.ClickEvent(), Channel.REAL_TIME, "click", 5000, false));
        assertEquals(1, errors.size());
        serverUp[0] = true;
        assertTrue(client.shouldLog(new ClientEvent.ClickEvent(), Channel.REAL_TIME, "click", 5000, false));
        assertEquals(1, uploads.size());
        assertEquals(2, (int) uploads.get(0));
    }
}
