/*
 * Holds the views and data for one download entry and applies its label, icon and title.
 * updateIcon and updateTitle take a state key and prefer the matching style's icon or title in
 * downloadInfo's map over the default passed in. ApkDownloadHelper$1 calls both on resume
 * alongside status changes. Titles go to titleListener rather than to a view.
 */
package com.velbeno.gifshow.detail.plc.helper;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import com.kuaishou.android.model.mix.PlcEntryStyleInfo;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.disposables.Disposable;
import app.gamedownload2.DownloadChecker;
import app.gamedownload2.DownloadProgressView;
import gamedownload.DownloadStatus;
import app.gamedownload2.PlcStyleView;
import com.kuaishou.android.model.mix.PlcEntryStyleInfo.DownloadInfo;
import plcwidget.IconView;
import android.widget.TextView;
import textutil.StringUtils2;

import java.util.Map;

public class ApkDownloadHelper {
    public Activity activity;
    public DownloadInfo downloadInfo;
    public DownloadProgressView downloader;
    public DownloadStatus downloadStatus;
    public TextView labelView;
    public IconView iconView;
    public DownloadChecker apkChecker;
    public PlcStyleView stateController;
    /**
     * Set to 0 by ApkDownloadHelper$1 when a download can start.
     */
    public int currentState;
    /**
     * Disposed by ApkDownloadHelper$1 when the lifecycle owner is destroyed.
     */
    public Disposable disposable;
    public LifecycleObserver lifecycleObserver;
    public Fragment fragment;
    public TitleListener titleListener;
    public QPhoto photo;

    /**
     * Callbacks over a download's life. The progress-style methods pass completed and total
     * amounts together with a percent.
     */
    public interface DownloadListener {
        void onError(Exception exception);

        void onComplete();

        void onDownloading(long complete, long total, int percent);

        void onStart();

        void onProgress(long complete, long total, int percent);

        void onPause();

        void onResume(long complete, long total, int percent);
    }

    public interface TitleListener {
        void onTitleChanged(String title);
    }

    public void setActionLabel(String actionLabel) {
        if (PatchProxy.applyVoidOneRefs(actionLabel, this, ApkDownloadHelper.class, "3")) {
            return;
        }
        // A null view or an empty label leaves the current text in place, so an empty action label
        // never blanks the view.
        if (labelView != null && !StringUtils2.isEmpty(actionLabel)) {
            labelView.setText(actionLabel);
        }
    }

    public void setIconVisibility(int visibility) {
        if (PatchProxy.isSupport(ApkDownloadHelper.class)
                && PatchProxy.applyVoidOneRefs(visibility, this, ApkDownloadHelper.class, "14")) {
            return;
        }
        if (iconView == null) {
            return;
        }
        // setVisibility is called only when the value actually changes.
        if (iconView.getVisibility() != visibility) {
            iconView.setVisibility(visibility);
        }
    }

    public void updateIcon(String state, final String icon) {
        if (PatchProxy.applyVoidTwoRefs(state, icon, this, ApkDownloadHelper.class, "12")) {
            return;
        }
        // Without an icon view nothing happens, not even the map lookup.
        if (iconView == null) {
            return;
        }
        setIconVisibility(View.VISIBLE);
        // downloadInfo must be non-null here, whereas updateTitle checks it.
        Map<String, PlcEntryStyleInfo.DownloadStyleInfo> stateMap = downloadInfo.getDownloadInfoMap();
        // A per-state icon overrides the default one when it is set.
        String newIcon = icon;
        if (stateMap != null) {
            PlcEntryStyleInfo.DownloadStyleInfo stateInfo = stateMap.get(state);
            if (stateInfo != null && !StringUtils2.isEmpty(stateInfo.mDownloadIcon)) {
                newIcon = stateInfo.mDownloadIcon;
            }
        }
        // For example, an empty default icon and no map entry for the state hide the icon with
        // GONE. A map entry with a non-empty icon shows it even when the default is empty.
        if (!StringUtils2.isEmpty(newIcon)) {
            setIconVisibility(View.VISIBLE);
            iconView.setIconUrl(newIcon);
        } else {
            setIconVisibility(View.GONE);
        }
    }

    public void updateTitle(String state, String titleName) {
        if (PatchProxy.applyVoidTwoRefs(state, titleName, this, ApkDownloadHelper.class, "13")) {
            return;
        }

        String realTitle = titleName;
        if (downloadInfo != null && downloadInfo.getDownloadInfoMap() != null) {
            PlcEntryStyleInfo.DownloadStyleInfo stateInfo = downloadInfo.getDownloadInfoMap().get(state);
            if (stateInfo != null && !StringUtils2.isEmpty(stateInfo.mDownloadTitle)) {
                // A per-state title overrides the default one when it is set.
                realTitle = stateInfo.mDownloadTitle;
            }
        }
        // The title is delivered only when PatchProxy does not handle hook "2", the title is
        // non-empty and a listener is set. Otherwise the change is dropped.
        if (!PatchProxy.applyVoidOneRefs(realTitle, this, ApkDownloadHelper.class, "2")
                && !StringUtils2.isEmpty(realTitle) && titleListener != null) {
            titleListener.onTitleChanged(realTitle);
        }
    }
}
