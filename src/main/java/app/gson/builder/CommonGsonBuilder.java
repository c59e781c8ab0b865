package app.gson.builder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/** A Gson builder that starts from the app-wide Gson settings; adapters can be added before create(). */
public class CommonGsonBuilder {
    private final GsonBuilder builder;

    public CommonGsonBuilder(GsonBuilder builder) {
        this.builder = builder;
    }

    public CommonGsonBuilder registerTypeAdapter(Type type, Object typeAdapter) {
        builder.registerTypeAdapter(type, typeAdapter);
        return this;
    }

    public Gson create() {
        return builder.create();
    }
}
