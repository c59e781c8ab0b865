package app.core;

import com.google.gson.Gson;

/** App-wide objects. */
public final class AppContext {

    public static final AppContext INSTANCE = new AppContext();

    private final Gson gson = new Gson();

    private AppContext() {
    }

    public Gson getGson() {
        return gson;
    }
}
