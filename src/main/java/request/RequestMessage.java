package request;

import com.google.gson.Gson;

/**
 * A request sent as JSON text (bind requests go encrypted to the pay server). A Builder fills the
 * message in place (its instance) and build hands it out.
 */
public abstract class RequestMessage {
    private static final Gson GSON = new Gson();

    public String toJson() {
        return GSON.toJson(this);
    }

    public static class Builder {
        public final RequestMessage instance;

        public Builder(RequestMessage instance) {
            this.instance = instance;
        }

        public RequestMessage build() {
            return instance;
        }
    }
}
