/*
 * Chain step that writes the user id captured before the request into the response config as
 * requestUserId, then returns the same JsonObject it changed.
 */
package startup;

import io.reactivex.functions.Function;

import com.google.gson.JsonObject;

public final class UserIdAttacher implements Function {
    public final String userId;

    public UserIdAttacher(String userId) {
        this.userId = userId;
    }

    @Override
    public final Object apply(Object obj) {
        String userId = this.userId;
        JsonObject config = (JsonObject) obj;
        config.addProperty("requestUserId", userId);
        return config;
    }
}
