package authflow;

import com.velbeno.plugin.qrcode.AuthorizationActivity;

import io.reactivex.functions.Consumer;

/** The auth info could not be loaded: the error is shown and the page closes. */
public final class AuthInfoErrorConsumer implements Consumer<Throwable> {
    public final AuthorizationActivity activity;

    public AuthInfoErrorConsumer(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable error) {
        activity.runOnUiThread(() -> {
            if (activity.progressFragment != null) {
                activity.progressFragment.dismissDialog();
            }
            ErrorToast.show(error);
            activity.finish();
        });
    }
}
