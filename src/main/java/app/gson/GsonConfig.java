package app.gson;

import app.gson.builder.CommonGsonBuilder;
import app.gson2.GsonRegistry;

/** The app-wide Gson set-up: new builders start with every adapter the app registered. */
public final class GsonConfig {
    public static final CompanionObject Companion = new CompanionObject();
    private static final GsonConfig INSTANCE = new GsonConfig();

    public CommonGsonBuilder newGsonBuilder() {
        return new CommonGsonBuilder(GsonRegistry.gson.newBuilder());
    }

    public static final class CompanionObject {
        public GsonConfig getInstance() {
            return INSTANCE;
        }
    }
}
