package com.velbeno.gifshow.permission;

import com.velbeno.gifshow.util.PermissionUtils;

import appenv.AppEnv;

/**
 * The contact permission state: 0 not granted, 1 granted, 2 denied for good by the user.
 */
public class ContactPermissionHolder {
    public int permissionState;

    public static boolean isPermissionGranted() {
        return PermissionUtils.hasPermission(AppEnv.get().getContext(), "android.permission.READ_CONTACTS");
    }

    public void updatePermissionState(int state) {
        permissionState = state;
    }
}
