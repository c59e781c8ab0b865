package authflow;

import com.velbeno.plugin.qrcode.AuthorizationActivity;

import io.reactivex.functions.Consumer;
import model.AuthInfoResponse;

/** A token still awaiting authorization lets the user confirm; any other state closes the page. */
public final class AuthInfoResultConsumer implements Consumer<AuthInfoResponse> {
    public final AuthorizationActivity activity;

    public AuthInfoResultConsumer(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(AuthInfoResponse response) {
        activity.runOnUiThread(() -> {
            if (!"pending".equals(response.mStatus)) {
                activity.finish();
                return;
            }
            activity.confirmButton.setEnabled(true);
        });
    }
}
