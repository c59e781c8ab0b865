package com.velbeno.gifshow.bottom.sheet;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.bottomsheet.content.ContentPresenter;
import io.reactivex.disposables.Disposable;

/**
 * One content shown in a bottom sheet: its tag, its params, the behavior of the sheet that holds
 * it, its presenter, and the timer that destroys it after it has been hidden for its survive time.
 */
public class BottomSheetContent {

    static final String TAG = "BottomSheet";

    @NonNull public final String tag;
    @NonNull public final BottomSheetParams params;
    @NonNull public final ContentPresenter presenter;
    public BottomSheetBehavior<FrameLayout> behavior;
    public Disposable surviveDisposable;
    public boolean dismissed;

    public BottomSheetContent(@NonNull String tag, @NonNull BottomSheetParams params) {
        this.tag = tag;
        this.params = params;
        this.presenter = new ContentPresenter(this);
    }

    public BottomSheetParams getParams() {
        return params;
    }

    /** Destroys the content: its survive timer stops and its sheet hides. */
    public void dismiss() {
        if (surviveDisposable != null) {
            surviveDisposable.dispose();
            surviveDisposable = null;
        }
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        dismissed = true;
    }

    public static void updateVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void log(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void logError(Throwable error, String format, Object... args) {
        Log.e(TAG, String.format(format, args), error);
    }
}
