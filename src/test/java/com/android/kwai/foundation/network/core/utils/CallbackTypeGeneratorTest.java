package com.android.kwai.foundation.network.core.utils;

import static org.junit.Assert.assertEquals;

import com.android.kwai.foundation.network.IRpcService;
import com.android.kwai.platform.notification.core.NotificationConfigWrapper;

import org.junit.Test;

import java.util.List;

public class CallbackTypeGeneratorTest {

    abstract static class Base<T> implements IRpcService.Callback<T> {
        @Override
        public void onSuccess(T result) {
        }

        @Override
        public void onFailure(Exception e, Object result) {
        }

        @Override
        public void onComplete(boolean success) {
        }
    }

    static class ConfigCallback extends Base<NotificationConfigWrapper> implements IRpcService.Callback<NotificationConfigWrapper> {
    }

    static class ListCallback extends Base<List<String>> implements IRpcService.Callback<List<String>> {
    }

    @SuppressWarnings("rawtypes")
    static class RawCallback implements IRpcService.Callback {
        @Override
        public void onSuccess(Object result) {
        }

        @Override
        public void onFailure(Exception e, Object result) {
        }

        @Override
        public void onComplete(boolean success) {
        }
    }

    @Test
    public void findsBeanClassOfCallback() throws Exception {
        assertEquals(NotificationConfigWrapper.class, CallbackTypeGenerator.getCallbackTypeClass(new ConfigCallback()));
    }

    @Test
    public void parameterizedArgumentIsReducedToRawClass() throws Exception {
        assertEquals(List.class, CallbackTypeGenerator.getCallbackTypeClass(new ListCallback()));
    }

    @Test(expected = ClassNotFoundException.class)
    public void rawCallbackHasNoBeanClass() throws Exception {
        CallbackTypeGenerator.getCallbackTypeClass(new RawCallback());
    }
}
