package com.velbeno.gifshow.detail.plc.helper;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import io.reactivex.disposables.Disposable;
import app.gamedownload2.DownloadChecker;
import com.kuaishou.android.model.mix.PlcEntryStyleInfo.DownloadInfo;
import android.widget.TextView;
import app.misc2.ResourceUtils;

/**
 * Holds what is needed to keep one download action label in step with install state.
 */
public class ApkStatusHelper {
  /**
   * Labels are resolved once, when the class loads.
   */
  public static final String downloadLabel = ResourceUtils.getString(2131760817);
  public static final String openLabel = ResourceUtils.getString(2131770235);
  public TextView actionView;
  public Activity activity;
  public DownloadInfo entry;
  public DownloadChecker apkChecker;
  public Fragment fragment;
  public Disposable disposable;
  public LifecycleObserver lifecycleObserver;
}
