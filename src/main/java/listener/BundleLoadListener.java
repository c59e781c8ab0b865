package listener;

import model.TkBundle;

/** Told when a script bundle has loaded or failed to load. */
public interface BundleLoadListener {
    void onBundleLoadFinish(TkBundle bundle);

    void onLoadBundleError(int code, String resultCode, String message);
}
