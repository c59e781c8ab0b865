/*
 * Base dialog fragment that swaps window animation styles across pause and resume, sizes the
 * window in landscape, and makes dismissal tolerant of a detached fragment. Every method first
 * asks PatchProxy and returns early, or returns its value, when PatchProxy supplies one. onPause
 * sets one animation style at once. onResume uses a lazily created main-thread Handler to post a
 * task that sets another style 100 ms later. Subclasses share isLandscape and the dismissal path.
 */
package com.kwai.component.welvilio.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.fragment.DialogContainerFragment;
import com.velbeno.utility.RomUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import utility.DisplayUtils;

public class BaseWelviLioDialogFragment extends DialogContainerFragment {
    /**
     * Created on first getValue() by MainHandlerFactory, so each fragment instance holds one
     * Handler bound to the main looper; onResume reads it unless PatchProxy supplies a Handler.
     */
    public final Lazy mainHandler = LazyKt.lazy(MainHandlerFactory.INSTANCE);

    public BaseWelviLioDialogFragment() {
        // Sets the inherited gravityEnd flag in the constructor, before any lifecycle callback
        // runs.
        this.gravityEnd = true;
    }

    @Override
    public void dismiss() {
        // applyVoid returning true means PatchProxy handled the call and the body is skipped; the
        // same check opens each method in this file.
        if (PatchProxy.applyVoid(null, this, BaseWelviLioDialogFragment.class, "6")) {
            return;
        }
        // dismiss always routes through dismissAllowingStateLoss, so a dismissal after the
        // activity has saved its state does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (PatchProxy.applyVoid(null, this, BaseWelviLioDialogFragment.class, "7")) {
            return;
        }
        try {
            // Only an added fragment with a FragmentManager is dismissed; calling this twice, or
            // after detachment, does nothing, and any exception from the superclass is swallowed.
            if (isAdded() && getFragmentManager() != null) {
                super.dismissAllowingStateLoss();
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.applyVoid(null, this, BaseWelviLioDialogFragment.class, "5")) {
            return;
        }
        super.onPause();
        try {
            // getDialog() and getWindow() can be null before the dialog exists or after it is
            // gone, so each is checked before use.
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // switch the window animation style while paused
                    window.setWindowAnimations(R.style.alert_dialog_animation);
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.applyVoid(null, this, BaseWelviLioDialogFragment.class, "4")) {
            return;
        }
        super.onResume();
        Object apply = PatchProxy.apply(null, this, BaseWelviLioDialogFragment.class, "1");
        // restore the window animation style shortly after resuming
        ((Handler) (apply == PatchProxyResult.class ? this.mainHandler.getValue() : apply)).postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (!PatchProxy.applyVoid(null, this, getClass(), "1")) {
                    try {
                        // The dialog may already be dismissed when the delayed task runs, so the
                        // null checks and the catch turn a late run into a no-op.
                        Dialog dialog = BaseWelviLioDialogFragment.this.getDialog();
                        if (dialog != null) {
                            Window window = dialog.getWindow();
                            if (window != null) {
                                window.setWindowAnimations(2131821274);
                            }
                        }
                    } catch (Throwable unused) {
                    }
                }
            }
        }, 100);
    }

    public final boolean isLandscape() {
        Activity ownerActivity;
        Object apply = PatchProxy.apply(null, this, BaseWelviLioDialogFragment.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Dialog dialog = getDialog();
        // A missing dialog or owner activity yields -1, which is treated as not landscape; only
        // requested orientations 0 and 6 return true.
        int requestedOrientation = (dialog == null || (ownerActivity = dialog.getOwnerActivity()) == null) ? -1 : ownerActivity.getRequestedOrientation();
        if (requestedOrientation == 0 || requestedOrientation == 6) {
            return true;
        }
        return false;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, BaseWelviLioDialogFragment.class, "2")) {
            return;
        }
        super.onActivityCreated(bundle);
        if (isLandscape()) {
            FragmentActivity activity = getActivity();
            boolean isTablet = DisplayUtils.isTablet(activity);
            int width = DisplayUtils.getWindowWidth(activity);
            // When RomUtils.keepsPortraitMetrics() is true the screen height is used, otherwise
            // the screen width; a zero result from either lookup falls back to the min and max
            // widths below.
            int screenHeight = RomUtils.keepsPortraitMetrics() ? DisplayUtils.getScreenHeight(activity) : DisplayUtils.getScreenWidth(activity);
            if (width == 0) {
                width = DisplayUtils.getMinWidth(activity);
            }
            if (screenHeight == 0) {
                screenHeight = DisplayUtils.getMaxWidth(activity);
            }
            // On tablets this keeps the smaller of width and screenHeight, elsewhere the larger: a
            // tablet with 2000 and 1200 gets 1200, a phone with 800 and 1080 gets 1080.
            if ((!isTablet || width >= screenHeight) && (isTablet || width <= screenHeight)) {
                width = screenHeight;
            }
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // Height -1 fills the parent; only landscape reaches here, so portrait windows
                    // keep whatever layout a subclass sets.
                    window.setLayout(width, -1);
                    window.setWindowAnimations(2131821281);
                }
            }
        }
    }
}
