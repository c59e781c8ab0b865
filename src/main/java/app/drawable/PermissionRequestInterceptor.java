/*
 * Deprecated hook that reports, for a Fragment and request code, whether a permission result
 * should be overridden.
 */
package app.drawable;

import android.app.Fragment;

@Deprecated
public interface PermissionRequestInterceptor {

    @Deprecated
    boolean shouldOverridePermissionResult(Fragment fragment, String[] permissions, int requestCode);
}
