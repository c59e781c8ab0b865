package locationapi;

import locationcore.PermissionResult;

/**
 * Hears the outcome of a location permission request.
 */
public interface PermissionCallback {
    void onResult(PermissionResult permissionResult);
}
