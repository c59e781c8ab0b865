package thirdparty;

import com.kwai.framework.model.user.User;
import com.velbeno.utility.Log;

import io.reactivex.functions.Consumer;

/** Logs a failure of a third-party name hint with the user it was for. */
public final class ErrorLogger implements Consumer<Throwable> {
    public final User user;

    public ErrorLogger(User user) {
        this.user = user;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("ThirdPartyNameHint", "name hint failed for user " + user.getId(), throwable);
    }
}
