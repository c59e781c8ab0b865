package authflow;

import com.velbeno.plugin.qrcode.AuthorizationActivity;

import io.reactivex.functions.Consumer;
import model.AuthInfoResponse;

/** The token's auth info has arrived: the loading dialog closes (on the main thread, as for every consumer here). */
public final class AuthInfoConsumer implements Consumer<AuthInfoResponse> {
    public final AuthorizationActivity activity;

    public AuthInfoConsumer(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(AuthInfoResponse response) {
        activity.runOnUiThread(() -> {
            if (activity.progressFragment != null) {
                activity.progressFragment.dismissDialog();
            }
        });
    }
}
