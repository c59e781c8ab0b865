package gateway;

import android.app.Activity;

import listener.GatewayBindCallback;

/** Binds the user's account with the pay gateway from activity, telling callback how it ended. */
public interface GatewayBinder {
    void bind(Activity activity, GatewayBindCallback callback);
}
