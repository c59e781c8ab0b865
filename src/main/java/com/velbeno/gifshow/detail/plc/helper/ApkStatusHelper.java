/*
 * Plain holder of the view, activity, download entry, checker and subscription that
 * ApkStatusHelper$1 reads when the lifecycle owner resumes or is destroyed.
 */
package com.velbeno.gifshow.detail.plc.helper;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import com.kuaishou.llcrm.R;
import io.reactivex.disposables.Disposable;
import app.gamedownload2.DownloadChecker;
import com.kuaishou.android.model.mix.PlcEntryStyleInfo.DownloadInfo;
import android.widget.TextView;
import app.misc2.ResourceUtils;

public class ApkStatusHelper {
  /**
   * Both labels are resolved once, when the class is first loaded.
   */
  public static final String downloadLabel = ResourceUtils.getString(R.string.game_download_error);
  public static final String openLabel = ResourceUtils.getString(R.string.game_download_complete);
  public TextView actionView;
  public Activity activity;
  public DownloadInfo entry;
  public DownloadChecker apkChecker;
  public Fragment fragment;
  public Disposable disposable;
  public LifecycleObserver lifecycleObserver;
}
