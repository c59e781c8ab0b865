package com.velbeno.gifshow.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.velbeno.gifshow.widget.SectorProgressView;

import java.util.concurrent.TimeUnit;

import app.fragment.helper.ProgressDismissConsumer;
import app.fragment.helper.ProgressHintTask;
import app.fragment.helper.ProgressPendingPredicate;
import app.fragment.helper.ProgressPercentTask;
import app.fragment.helper.ProgressResumedPredicate;
import app.fragment.helper.ProgressShowTask;
import app.fragment.helper.SquareLayoutListener;
import app.fragment.helper.TouchAreaExpander;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A dialog fragment showing a spinner with a message, telling its show and dismiss listeners. Once a
 * percent is set the spinner gives way to a sector progress with the percent text; a hint may show above
 * the text, and a close action in the corner cancels the dialog.
 */
public class ProgressFragment extends DialogFragment {

    /** How far the close action's touch area reaches beyond it, px (near: left and down; far: right and up). */
    public static final int HIT_SLOP_NEAR = dp(10);
    public static final int HIT_SLOP_FAR = dp(20);
    /** Top margin of the percent text while a hint shows. */
    public static final int TEXT_MARGIN_WITH_HINT = dp(4);

    private CharSequence message;
    private DialogInterface.OnShowListener onShowListener;
    private DialogInterface.OnDismissListener onDismissListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ProgressBar spinner;
    private Disposable timeout;

    public SectorProgressView progressView;
    public TextView percentText;
    public TextView hintView;
    public View actionView;
    public int defaultTopMargin;
    /** The wait (ms) after which a still-showing dialog tells listener; 0 for none. */
    public long pendingCount;
    public ProgressListener listener;

    /** Told when the dialog is still showing once the wait set by setTimeout has passed. */
    public interface ProgressListener {
        void onEvent();
    }

    public ProgressFragment setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public ProgressFragment setOnShowListener(DialogInterface.OnShowListener listener) {
        this.onShowListener = listener;
        return this;
    }

    public ProgressFragment setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    /** Tells listener if the dialog is still showing after waitMs. */
    public ProgressFragment setTimeout(long waitMs, ProgressListener listener) {
        this.pendingCount = waitMs;
        this.listener = listener;
        return this;
    }

    /** Shows percent (a fraction, 0.45 for 45%) and its text. */
    public void setProgress(float percent, String text) {
        if (spinner != null) {
            spinner.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
        }
        mainHandler.post(new ProgressPercentTask(this, percent, text));
    }

    /** Shows hint above the percent text; an empty hint hides it. */
    public void setHint(CharSequence hint) {
        if (hintView != null) {
            mainHandler.post(new ProgressHintTask(this, hint));
        }
    }

    /** Shows the close action. */
    public void showAction() {
        if (actionView != null) {
            mainHandler.post(new ProgressShowTask(this));
        }
    }

    /** Shows the dialog under tag unless it is already showing; a state already saved drops the show. */
    public void showDialog(androidx.fragment.app.FragmentManager manager, String tag) {
        if (isAdded() || manager.isStateSaved()) {
            return;
        }
        show(manager, tag);
    }

    /** Closes the dialog if it is showing. */
    public void dismissDialog() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createContent(requireContext()));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setOnShowListener(onShowListener);
        return dialog;
    }

    private View createContent(Context context) {
        FrameLayout box = new FrameLayout(context);
        box.setBackgroundColor(0xCC000000);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        column.setPadding(dp(20), dp(20), dp(20), dp(20));
        spinner = new ProgressBar(context);
        column.addView(spinner, new LinearLayout.LayoutParams(dp(40), dp(40)));
        progressView = new SectorProgressView(context);
        progressView.setVisibility(View.GONE);
        column.addView(progressView, new LinearLayout.LayoutParams(dp(40), dp(40)));
        hintView = new TextView(context);
        hintView.setTextColor(Color.WHITE);
        hintView.setVisibility(View.GONE);
        LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hintParams.topMargin = dp(8);
        column.addView(hintView, hintParams);
        percentText = new TextView(context);
        percentText.setTextColor(Color.WHITE);
        percentText.setText(message);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(10);
        defaultTopMargin = textParams.topMargin;
        column.addView(percentText, textParams);
        box.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("\u00d7");
        close.setTextColor(Color.WHITE);
        close.setVisibility(View.GONE);
        close.setOnClickListener(v -> {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.cancel();
            }
        });
        actionView = close;
        box.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        box.post(new TouchAreaExpander(this, box));
        box.getViewTreeObserver().addOnGlobalLayoutListener(new SquareLayoutListener(this, box));
        return box;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingCount > 0 && timeout == null) {
            timeout = Observable.timer(pendingCount, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .filter(new ProgressResumedPredicate(this))
                    .filter(new ProgressPendingPredicate(this))
                    .subscribe(new ProgressDismissConsumer(this));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (timeout != null) {
            timeout.dispose();
            timeout = null;
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    private static int dp(float value) {
        return (int) (value * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }
}
