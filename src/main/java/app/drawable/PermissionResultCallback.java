package app.drawable;

import d0.a_2;

/**
 * Deprecated callback receiving the outcome of a permission request.
 */
@Deprecated
public interface PermissionResultCallback {

    /**
     * The permissions and grantResults arrays are parallel, one grant result per permission.
     */
    @Deprecated
    void onRequestPermissionsResult(int requestCode,
                                    @a_2 String[] permissions,
                                    @a_2 int[] grantResults);
}
