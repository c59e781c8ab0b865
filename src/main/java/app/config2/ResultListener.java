package app.config2;

import app.corona.InstallCallback;

/**
 * Receives an InstallCallback as the result.
 */
public interface ResultListener {
    void onResult(InstallCallback callback);
}
