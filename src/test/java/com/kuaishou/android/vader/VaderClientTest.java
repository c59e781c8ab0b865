package com.kuaishou.android.vader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.channel.LogCallback;
import repository.LiveRepository;

@RunWith(RobolectricTestRunner.class)
public class VaderClientTest {
    @Test
    public void realTimeLogIsUploadedBeforeShouldLogReturns() {
        List<Integer> uploaded = new ArrayList<>();
        LiveRepository repository = new LiveRepository() {
            @Override
            public LogCallback getLogger() {
                return new LogCallback() {
                    @Override
                    public void onLog(String tag, String msg) {
                    }

                    @Override
                    public void onError(Exception e) {
                        throw new AssertionError(e);
                    }
                };
            }

            @Override
            public boolean upload(Channel channel, List<byte[]> logs) {
                uploaded.add(logs.size());
                return true;
            }
        };
        Context context = RuntimeEnvironment.getApplication();
        VaderClient client = new VaderClient(context, repository, "{}",
                (ctx, name, mode) -> ctx.getSharedPreferences(name, mode));

        assertTrue(client.shouldLog(new ClientEvent.ClickEvent(), Channel.REAL_TIME, "click", 5000, false));
        assertEquals(1, uploaded.size());
        assertEquals(1, (int) uploaded.get(0));
    }
}
