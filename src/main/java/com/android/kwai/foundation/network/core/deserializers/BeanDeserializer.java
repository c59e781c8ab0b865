package com.android.kwai.foundation.network.core.deserializers;

import com.google.gson.Gson;

/** Decodes an RPC response body (JSON) into the bean class the callback names. */
public class BeanDeserializer {
    private static final Gson GSON = new Gson();

    public <T> T deserialize(String body, Class<T> beanClass) {
        return GSON.fromJson(body, beanClass);
    }
}
