/*
 * Deferred runnable that carries an album permission request from the router. For type "album" it
 * shows the storage permission dialog and delivers the outcome on the main thread, either to a
 * success consumer holding the callback or to an error consumer holding the router and callback.
 * Any other type gets the router's empty error result at once.
 */
package com.kwai.llmerchant.home.init;

import android.app.Activity;

import com.kuaishou.llcrm.R;
import java.util.Objects;

import app.bridge3.BridgeCallback;

import com.kwai.framework.ui.popupmanager.dialog.PermissionDialogs;

import router.RouterBridge;

import callbacks.PermissionErrorConsumer;
import callbacks.PermissionSuccessConsumer;

public final class AlbumPermissionTask implements Runnable {
    public final LLHomeRouter handler;
    public final RouterBridge.AlbumParams params;
    public final Activity activity;
    public final BridgeCallback callback;
    public AlbumPermissionTask(LLHomeRouter handler, RouterBridge.AlbumParams params, Activity activity, BridgeCallback callback) {
        this.handler = handler;
        this.params = params;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        LLHomeRouter router = handler;
        RouterBridge.AlbumParams params = this.params;
        Activity activity = this.activity;
        BridgeCallback callback = this.callback;
        Objects.requireNonNull(router);
        // mType is read without a null check; the router posts this task only after it has seen a
        // non-empty mType.
        if (!params.mType.equals("album")) {
            router.notifyEmptyResult(callback);
            return;
        }

        // observeOn makes both consumers run on the main thread, whatever thread the permission
        // result arrives on.
        PermissionDialogs.requestPermission(
                new com.tbruyelle.rxpermissions2.RxPermissions(activity), activity, "android.permission.WRITE_EXTERNAL_STORAGE",
                R.string.album_permission_title, R.string.album_permission_message)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PermissionSuccessConsumer(callback), new PermissionErrorConsumer(router, callback));
    }
}
