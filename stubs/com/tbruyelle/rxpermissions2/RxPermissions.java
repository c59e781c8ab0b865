package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import io.reactivex.Observable;
import permission.model.Permission;

/**
 * Stand-in for the RxPermissions library (not served by a registry): each trigger gives one Permission per name,
 * with the state the system holds for it now. It shows no system dialog of its own.
 */
public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** One Permission per name for each trigger value. */
    public Observable<Permission> b(Observable<?> trigger, String... names) {
        return trigger.flatMap(ignored -> Observable.fromArray(names).map(name -> new Permission(name,
                activity.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED,
                activity.shouldShowRequestPermissionRationale(name))));
    }
}
