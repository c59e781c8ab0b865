package com.kwai.framework.ui.popupmanager.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import permission.model.Permission;

/**
 * Permission requests with an explanation: the state of the permission is given, and when it is not
 * granted the user is told (title and message) why the page needs it.
 */
public final class PermissionDialogs {
    private PermissionDialogs() {
    }

    /** The same request on a fragment activity, with the title and message first. */
    public static Observable<Permission> requestPermission(Activity activity, int titleRes, int messageRes,
            String permission) {
        return requestPermission(new RxPermissions((androidx.fragment.app.FragmentActivity) activity), activity,
                permission, titleRes, messageRes);
    }

    public static Observable<Permission> requestPermission(RxPermissions rxPermissions, Activity activity,
            String permission, int titleRes, int messageRes) {
        return rxPermissions.b(Observable.just(Boolean.TRUE), permission).doOnNext(result -> {
            if (!result.granted && !activity.isFinishing()) {
                new AlertDialog.Builder(activity)
                        .setTitle(titleRes)
                        .setMessage(messageRes)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
    }
}
