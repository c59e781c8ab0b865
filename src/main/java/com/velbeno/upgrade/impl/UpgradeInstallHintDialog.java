/*
 * Shows a dismissible install hint with a title, a scrollable message, close and confirm buttons,
 * and a looping video played from a raw resource onto a TextureView. The static hintInfo,
 * sCallback and sActivity fields are filled by the caller before the dialog is shown. The player
 * is created when the texture's surface becomes available, started once asynchronously prepared,
 * and released on error or when the surface is destroyed. A main-thread handler polls the playback
 * position to hide a placeholder once frames appear. Cancel and dismiss each notify sCallback once
 * and then clear it.
 */
package com.velbeno.upgrade.impl;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.upgrade.dialog.ActivityStateChecker;
import app.upgrade.dialog.HintLayoutRunnable;
import app.upgrade.dialog.HintViewsRunnable;
import app.upgrade.dialog.InstallCancelClickListener;
import app.upgrade.dialog.InstallConfirmClickListener;

import com.kuaishou.llcrm.R;

import upgradecallback.InstallHintCallback;

public class UpgradeInstallHintDialog extends DialogFragment implements TextureView.SurfaceTextureListener {

    /**
     * Null whenever no player is live; releasePlayer sets it back to null, and the prepared and
     * polling callbacks check it.
     */
    public MediaPlayer mediaPlayer;
    public ImageView coverView;
    public TextureView textureView;

    /**
     * Read in onCreateView for the title and message text, so it must be non-null before the
     * dialog's view is created.
     */
    public static UpgradeHelper.HintOptions hintInfo;
    public static InstallHintCallback sCallback;
    /**
     * Used only by dismissHint to find this dialog by tag, and cleared there on every path.
     */
    public static FragmentActivity sActivity;

    public boolean paused;
    public boolean dismissed;
    public FrameLayout placeHolder;
    public Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (ActivityStateChecker.isActivityUnusable(activity)) {
            return null;
        }

        final View dialogView = inflater.inflate(R.layout.upgrade_install_hint_dialog, null, false);
        final FrameLayout frameLayout = (FrameLayout) dialogView.findViewById(R.id.fl_version_info_container);
        ViewTreeObserver observer = frameLayout.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on the first layout pass so the height is set once rather than on
                    // every later layout.
                    dialogView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // Keeps the video container at a fixed width-to-height ratio; for a dialog 392
                    // px wide the height becomes 392 × 112 / 196 = 224 px.
                    int height = (int) (dialogView.getWidth() * (112.0 / 196.0));
                    ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                    frameLayout.setLayoutParams(layoutParams);
                }
            });
        }

        textureView = (TextureView) dialogView.findViewById(R.id.vv_version_info);
        textureView.setSurfaceTextureListener(this);
        coverView = (ImageView) dialogView.findViewById(R.id.iv_version_info);
        // Starts with the video visible and the still cover hidden.
        textureView.setVisibility(View.VISIBLE);
        coverView.setVisibility(View.GONE);

        View closeView = dialogView.findViewById(R.id.iv_close);
        closeView.setOnClickListener(new InstallCancelClickListener(UpgradeInstallHintDialog.this));

        TextView titleView = (TextView) dialogView.findViewById(R.id.tv_title);
        titleView.setText(hintInfo.title);

        TextView descView = (TextView) dialogView.findViewById(R.id.tv_desc);
        descView.setText(hintInfo.message);
        descView.setMovementMethod(new ScrollingMovementMethod());

        View upgradeView = dialogView.findViewById(R.id.tv_upgrade_now);
        upgradeView.setOnClickListener(new InstallConfirmClickListener(UpgradeInstallHintDialog.this));

        placeHolder = (FrameLayout) dialogView.findViewById(R.id.fl_place_holder);

        // Always cancelable, so back-press or an outside touch leads to onCancel.
        setCancelable(true);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }

        // Created here on the main looper; the surface callbacks use it to post UI work back to
        // the main thread.
        handler = new Handler(Looper.getMainLooper());
        return dialogView;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {
            // Builds a resource URI from the app's package name and the raw resource id of the
            // bundled video.
            Uri uri = Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.raw.live);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(getActivity(), uri);
            mediaPlayer.setSurface(new Surface(surface));
            // Preparation finishes asynchronously, so playback starts in the prepared listener and
            // not here.
            mediaPlayer.prepareAsync();
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The placeholder covers the texture until real frames arrive, avoiding a
                    // blank or black frame at start.
                    placeHolder.setVisibility(View.VISIBLE);
                    // The player may have been released while preparing, for example because the
                    // surface was destroyed.
                    if (mediaPlayer == null) {
                        return;
                    }
                    mediaPlayer.start();

                    // Poll until playback has really started, then hide the placeholder.
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (mediaPlayer == null) {
                                handler.removeCallbacks(this);
                                return;
                            }
                            // A position above zero shows frames are actually rendering; until
                            // then it re-checks every 20 ms.
                            if (mediaPlayer.getCurrentPosition() > 0) {
                                placeHolder.setVisibility(View.INVISIBLE);
                                handler.removeCallbacks(this);
                            } else {
                                handler.postDelayed(this, 20);
                            }
                        }
                    };

                    handler.postDelayed(runnable, 20);
                }
            });

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    releasePlayer();
                    handler.post(new HintLayoutRunnable(UpgradeInstallHintDialog.this));
                    // Returning true marks the error as handled, so the player does not go on to
                    // report completion.
                    return true;
                }
            });
        } catch (Exception e) {
            // Any failure while setting up the player, such as a bad data source, falls back to
            // the runnable posted on the handler.
            handler.post(new HintViewsRunnable(this));
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        releasePlayer();
        placeHolder.setVisibility(View.VISIBLE);
        textureView.setVisibility(View.INVISIBLE);
        // Returning true tells the TextureView to release the SurfaceTexture itself, since the
        // player no longer draws to it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    public void releasePlayer() {
        if (mediaPlayer != null) {
            try {
                // stop throws IllegalStateException in some player states, such as before
                // preparation; catching it lets release still run.
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.setSurface(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Static, so it can close the hint without a reference to the fragment. It only works if the
     * dialog was shown with the tag "UpgradeInstallHintDialog", and it uses
     * dismissAllowingStateLoss so it also works after the activity has saved its state.
     */
    public static void dismissHint() {
        if (ActivityStateChecker.isActivityUnusable(sActivity)) {
            sActivity = null;
            return;
        }

        Fragment fragment = sActivity.getSupportFragmentManager().findFragmentByTag("UpgradeInstallHintDialog");
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
        sActivity = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentActivity activity = getActivity();
        if (ActivityStateChecker.isActivityUnusable(activity)) {
            return;
        }

        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Fixed 280 dp width; at density 3.0 that is 840 px.
        params.width = (int) (280 * dm.density);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (sCallback != null) {
            sCallback.onCancel();
            // Clearing the callback here means the dismiss that follows a cancel does not also
            // report onHintClosed, so a cancel is reported only as onCancel.
            sCallback = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        dismissed = true;
        if (sCallback != null) {
            // Reached for every dismissal not preceded by a cancel, such as dismissHint or a
            // button that dismisses the dialog.
            sCallback.onHintClosed();
            sCallback = null;
        }
    }
}
