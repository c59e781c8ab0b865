/*
 * Lifecycle observer bound to one ApkDownloadHelper. Each time the owner resumes, it updates the
 * download entry's label, icon, title and status, and when the owner is destroyed it disposes the
 * helper's subscription. On resume it checks three conditions in order: app installed, download
 * complete, download can start. The first match wins and later conditions are not checked. The
 * state keys passed to updateIcon and updateTitle select per-state styles from the download info
 * map.
 */
package com.velbeno.gifshow.detail.plc.helper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kwai.robust.PatchProxy;

import app.gamedownload2.DownloadStrings;
import misc.RxUtils;

public class ApkDownloadHelper$1 implements DefaultLifecycleObserver {
    public final ApkDownloadHelper helper;

    public ApkDownloadHelper$1(ApkDownloadHelper apkDownloadHelper) {
        this.helper = apkDownloadHelper;
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        // onCreate, onStart, onPause and onStop only forward to the interface defaults.
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner lifecycleOwner) {
        if (PatchProxy.applyVoidOneRefs(lifecycleOwner, this, ApkDownloadHelper$1.class, "1")) {
            return;
        }
        // Installed is checked first, so an installed app gets the complete label even if its
        // download file also exists.
        if (this.helper.apkChecker.isAppInstalled(this.helper.activity, this.helper.downloadInfo.getPackageName())) {
            this.helper.setActionLabel(DownloadStrings.TITLE_COMPLETE);
            ApkDownloadHelper apkDownloadHelper = this.helper;
            apkDownloadHelper.updateTitle("5", apkDownloadHelper.downloadInfo.getTitle());
            ApkDownloadHelper apkDownloadHelper2 = this.helper;
            apkDownloadHelper2.updateIcon("5", apkDownloadHelper2.downloadInfo.getActionIconUrl());
            // Unlike the can-start branch, this branch leaves currentState unchanged.
            this.helper.stateController.onStatusChanged(4);
        } else if (this.helper.apkChecker.isComplete(this.helper.downloadInfo.getDownloadUrl())) {
            this.helper.setActionLabel(DownloadStrings.TITLE_ERROR);
            ApkDownloadHelper apkDownloadHelper3 = this.helper;
            apkDownloadHelper3.updateIcon("4", apkDownloadHelper3.downloadInfo.getActionIconUrl());
            ApkDownloadHelper apkDownloadHelper4 = this.helper;
            apkDownloadHelper4.updateTitle("4", apkDownloadHelper4.downloadInfo.getTitle());
            // A finished download that is not installed is shown with the install label (the
            // TITLE_ERROR string), state "4" and status 3.
            this.helper.stateController.onStatusChanged(3);
        } else if (this.helper.apkChecker.canStartDownload(this.helper.downloadInfo.getDownloadUrl(), this.helper.downloadInfo.getPackageName(), this.helper.activity)) {
            // Reached only when the app is neither installed nor fully downloaded. If this check
            // also fails, the view keeps its previous label, icon and status.
            ApkDownloadHelper apkDownloadHelper5 = this.helper;
            // The action label comes from downloadInfo, and setActionLabel ignores it if it is
            // empty.
            apkDownloadHelper5.setActionLabel(apkDownloadHelper5.downloadInfo.getActionLabel());
            ApkDownloadHelper apkDownloadHelper6 = this.helper;
            apkDownloadHelper6.updateIcon("1", apkDownloadHelper6.downloadInfo.getActionIconUrl());
            ApkDownloadHelper apkDownloadHelper7 = this.helper;
            apkDownloadHelper7.updateTitle("1", apkDownloadHelper7.downloadInfo.getTitle());
            ApkDownloadHelper apkDownloadHelper8 = this.helper;
            // currentState is reset to 0 only here, together with status 0.
            apkDownloadHelper8.currentState = 0;
            apkDownloadHelper8.stateController.onStatusChanged(0);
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
        if (PatchProxy.applyVoidOneRefs(lifecycleOwner, this, ApkDownloadHelper$1.class, "2")) {
            return;
        }
        // Release the helper's pending work when the owner goes away.
        if (!PatchProxy.applyVoid(null, this.helper, ApkDownloadHelper.class, "11")) {
            // The dispose is skipped when PatchProxy handles ApkDownloadHelper's hook "11"
            // instead.
            RxUtils.dispose(this.helper.disposable);
        }
    }
}
