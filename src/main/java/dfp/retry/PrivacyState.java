package dfp.retry;

import android.content.Context;

import appenv.AppEnv;

/** The privacy-checked state of the running app, with the application context it runs in. */
public final class PrivacyState {

    private static final PrivacyState INSTANCE = new PrivacyState();

    public static PrivacyState getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppEnv.getAppContext();
    }

    /** The user agreed to the privacy terms: device identifiers may be collected from now on. */
    public void onUserAgreed() {
        privacy.PrivacyConfig.setAllowed(true);
    }
}
