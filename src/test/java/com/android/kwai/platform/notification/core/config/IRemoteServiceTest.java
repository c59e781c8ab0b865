package com.android.kwai.platform.notification.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.kwai.foundation.network.IRpcService;
import com.android.kwai.platform.notification.core.NotificationConfigWrapper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class IRemoteServiceTest {

    @Test
    public void channelConfigIsFetchedFromTheServerAndAnsweredOnTheMainThread() throws Exception {
        ApiServer.get().pushChannelConfig.publish(new JsonObject(), 600);
        int before = ApiServer.get().pushChannelConfig.requests();
        List<Object> answers = new ArrayList<>();
        IRemoteService service = new IRpcService.Builder().create(IRemoteService.class);

        service.fetchRemoteConfig(new IRpcService.Callback<NotificationConfigWrapper>() {
            @Override
            public void onSuccess(NotificationConfigWrapper result) {
                answers.add(Looper.myLooper() == Looper.getMainLooper() ? result : "off main");
            }

            @Override
            public void onFailure(Exception e, Object result) {
                answers.add(e);
            }

            @Override
            public void onComplete(boolean success) {
                answers.add(success);
            }
        });
        for (int i = 0; i < 500 && answers.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, answers.size());
        NotificationConfigWrapper wrapper = (NotificationConfigWrapper) answers.get(0);
        assertEquals(1, wrapper.getResult());
        assertEquals(600L, wrapper.getRequestInterval());
        assertNotNull(wrapper.getConfig());
        assertEquals(true, answers.get(1));
        assertTrue(ApiServer.get().pushChannelConfig.requests() > before);
    }
}
