/*
 * Callable that turns a list into a JSON string with a new Gson instance; in UserInfoLoader it
 * serializes the one-element ChatTarget list that becomes the request argument.
 */
package app.user.info;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.Callable;

public final class UserInfoJsonSerializer implements Callable {
    public final List infos;

    @Override
    public final Object call() {
        List infos = this.infos;

        return new Gson().toJson(infos);
    }

    public UserInfoJsonSerializer(List infos) {
        this.infos = infos;
    }
}
