package com.kwai.framework.ui.popupmanager.dialog;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/** Permission requests of a page answered as one flag: whether every asked permission is granted. */
public final class PermissionDlgUtils {
    private PermissionDlgUtils() {
    }

    public static Observable<Boolean> requestPermissions(Activity activity, String... permissions) {
        return new RxPermissions(activity).b(Observable.just(Boolean.TRUE), permissions)
                .all(permission -> permission.granted)
                .toObservable();
    }
}
