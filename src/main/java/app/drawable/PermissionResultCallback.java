/*
 * Deprecated callback that receives a request code, the requested permissions and their matching
 * grant results.
 */
package app.drawable;

import androidx.annotation.NonNull;

@Deprecated
public interface PermissionResultCallback {

    @Deprecated
    void onRequestPermissionsResult(int requestCode,
                                    @NonNull String[] permissions,
                                    @NonNull int[] grantResults);
}
