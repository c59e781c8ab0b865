/*
 * Lifecycle observer for one ApkStatusHelper. On resume it sets the action text from the install
 * and download state, and on destroy it disposes the helper's subscription. PatchProxy can take
 * over each step at either the observer or the helper level.
 */
package com.velbeno.gifshow.detail.plc.helper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kwai.robust.PatchProxy;

import misc.RxUtils;

public class ApkStatusHelper$1 implements DefaultLifecycleObserver {
    public final ApkStatusHelper helper;

    public ApkStatusHelper$1(ApkStatusHelper apkStatusHelper) {
        this.helper = apkStatusHelper;
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        // The other lifecycle callbacks only forward to the interface defaults.
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner lifecycleOwner) {
        if (PatchProxy.applyVoidOneRefs(lifecycleOwner, this, ApkStatusHelper$1.class, "1")) {
            return;
        }
        // Refresh the action label from the current install/download state.
        if (!PatchProxy.applyVoid(null, this.helper, ApkStatusHelper.class, "2")) {
            // The checks run in order: installed, then download complete, then can start. The
            // first that holds picks the text.
            if (this.helper.apkChecker.isAppInstalled(this.helper.activity, this.helper.entry.getPackageName())) {
                // openLabel holds the game_download_complete string, and downloadLabel below holds
                // the game_download_error string.
                this.helper.actionView.setText(ApkStatusHelper.openLabel);
            } else if (this.helper.apkChecker.isComplete(this.helper.entry.getDownloadUrl())) {
                this.helper.actionView.setText(ApkStatusHelper.downloadLabel);
            } else if (this.helper.apkChecker.canStartDownload(this.helper.entry.getDownloadUrl(),
                    this.helper.entry.getPackageName(), this.helper.activity)) {
                // If no check holds, the text is left as it was.
                this.helper.actionView.setText(this.helper.entry.getActionLabel());
            }
        }
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        if (PatchProxy.applyVoidOneRefs(lifecycleOwner, this, ApkStatusHelper$1.class, "2")) {
            return;
        }
        if (!PatchProxy.applyVoid(null, this.helper, ApkStatusHelper.class, "5")) {
            // Runs unless PatchProxy handles the helper's hook "5".
            RxUtils.dispose(this.helper.disposable);
        }
    }
}
