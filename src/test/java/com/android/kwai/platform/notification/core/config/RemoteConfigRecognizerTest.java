package com.android.kwai.platform.notification.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.kwai.foundation.network.core.deserializers.BeanDeserializer;
import com.android.kwai.platform.notification.core.NotificationConfigWrapper;

import org.junit.Test;

public class RemoteConfigRecognizerTest {

    @Test
    public void onlyResultOneIsValid() {
        BeanDeserializer deserializer = new BeanDeserializer();
        NotificationConfigWrapper ok = deserializer.deserialize(
                "{\"result\":1,\"request_interval\":3600,\"data\":{}}", NotificationConfigWrapper.class);
        NotificationConfigWrapper bad = deserializer.deserialize(
                "{\"result\":109,\"error_msg\":\"no\"}", NotificationConfigWrapper.class);
        RemoteConfigRecognizer recognizer = new RemoteConfigRecognizer();
        assertTrue(recognizer.recognize(null, ok, 0));
        assertEquals(3600L, ok.getRequestInterval());
        assertFalse(recognizer.recognize(null, bad, 0));
        assertFalse(recognizer.recognize(null, null, 0));
    }
}
