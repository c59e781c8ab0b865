/*
 * Callbacks that let a Fragment pass permission requests, rationale checks and visibility changes
 * to a separate handler.
 */
package app.drawable;

import android.app.Fragment;

public interface FragmentPermissionHandler {

    void onRequestPermissions(Fragment fragment, String[] permissions, int requestCode);

    boolean shouldShowRationale(Fragment fragment, String permission);

    void onVisibilityChanged(Fragment fragment, boolean isVisible);
}
