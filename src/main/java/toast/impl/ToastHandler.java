/*
 * Runs as the callback of ToastPopup.handler on the main looper and turns queue messages into view
 * work. Message 0 carries a toast to show. It picks the builder's activity or the configured
 * context and retries while that context is invalid. It then either shows a system toast or
 * attaches the toast container to its own window, a given container view, the top fragment's
 * parent or the decor view, and fills in decorators, background, icon and text. Message 1 removes
 * the focus listener, runs the pending fragment-callback unregister task, then starts the out
 * animator or dismisses at once. The unregister task is shared with ToastPopup through a static
 * slot.
 */
package toast.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.common.PopupConfig;
import com.kwai.library.widget.popup.common.PopupUtils;
import com.velbeno.utility.Log;

import java.lang.ref.WeakReference;

import popup.decor.Decorator;
import system.SystemToast;

public final class ToastHandler implements Handler.Callback {

    /**
     * Single callback instance passed to ToastPopup.handler.
     */
    public static final ToastHandler instance = new ToastHandler();

    /**
     * Strong reference to the unregister lambda. ToastPopup.topFragmentUnregister holds it only
     * weakly, so this field keeps it alive until message 1 clears both.
     */
    private static Runnable topFragmentUnregisterTask;

    /**
     * Returns true for messages 0 and 1. Any other what returns false and is left to the handler.
     */
    public final boolean handleMessage(Message msg) {
        Handler handler = ToastPopup.handler;
        ToastPopup toast;
        switch (msg.what) {
            case 0:
                toast = (ToastPopup) msg.obj;
                // The builder's activity takes precedence over PopupConfig's context. If both are
                // null, nothing is shown and onDismissed is not called for this toast.
                Context current = toast.builder.getActivity() != null ? toast.builder.getActivity() : PopupConfig.getContext();
                if (current != null) {
                    // Retry a few times while the context cannot host the toast view, then fall back to the system toast.
                    boolean invalidActivity = PopupUtils.isInvalidActivity(current);
                    // retryCount starts at 0 and grows by one per invalid attempt. With a context
                    // that stays invalid, the fourth handling, about 600 ms later, sees retryCount
                    // 3 and falls through to the system toast.
                    if (!invalidActivity || toast.retryCount > 2) {
                        // Contexts still invalid after the retries, and builders asking for the
                        // official toast, both use the platform toast with the application
                        // context.
                        if (invalidActivity || toast.builder.officialToast) {
                            Context acttoast = current.getApplicationContext();
                            CharSequence text = toast.builder.getText();
                            // Empty text shows nothing here, but onDismissed below still ends the
                            // queue entry.
                            if (!TextUtils.isEmpty(text)) {
                                try {
                                    // Cancels the previous system toast so only the latest one
                                    // from this path stays visible.
                                    if (ToastPopup.officialToast != null) {
                                        ToastPopup.officialToast.cancel();
                                    }
                                    ToastPopup.officialToast = SystemToast.create(acttoast, text, 0);
                                    ToastPopup.officialToast.show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // No view is attached in this branch, so the toast's queue entry is
                            // ended right away.
                            toast.onDismissed();
                            Log.info("KSToast", "showOfficialToast: " + toast.builder);
                            break;
                        } else {
                            // getElapsedTime measures from here, for residual re-show and for
                            // fragment detach handling.
                            toast.startTime = SystemClock.elapsedRealtime();
                            ToastPopup.currentToast = toast;
                            // Precondition: a context that passes the validity check must be an
                            // Activity, or this cast throws ClassCastException.
                            Activity activity = (Activity) current;
                            // Held weakly so dismiss can find the activity to detach from without
                            // keeping it alive.
                            toast.builder.windowActivity = new WeakReference<>(activity);
                            if (toast.builder.addToWindow) {
                                ViewGroup container = toast.container;
                                // Own-window path: ToastLayoutParamsModifier sizes the window to
                                // wrap content and adjusts its flags.
                                PopupUtils.addToWindow(activity, container, 256, ToastLayoutParamsModifier.instance);
                            } else {
                                if (toast.builder.containerView != null) {
                                    // -1 for width and height is MATCH_PARENT, so the container
                                    // fills the given view.
                                    toast.builder.containerView.addView(toast.container, -1, -1);
                                } else {
                                    // A matcher on the builder overrides the global one in
                                    // ToastPopup.
                                    Fragment fragment = PopupUtils.findTopFragment(toast.builder.topFragmentExcludedListener == null ? ToastPopup.topFragmentExcludedListener : toast.builder.topFragmentExcludedListener);
                                    ViewGroup viewGroup = null;
                                    if (fragment != null) {
                                        View view = fragment.getView();
                                        // Only a top fragment whose view has a parent gives a
                                        // host. Otherwise the container goes on the decor view.
                                        if (!(view == null || view.getParent() == null)) {
                                            viewGroup = (ViewGroup) view.getParent();
                                        }
                                    }
                                    // The decor view is both the fallback host and the target
                                    // FragmentDetachCallback moves the container to.
                                    ViewGroup viewGroup2 = (ViewGroup) activity.getWindow().getDecorView();
                                    if (viewGroup == null) {
                                        viewGroup2.addView(toast.container, -1, -1);
                                    } else {
                                        if (fragment != null) {
                                            FragmentManager fragmentManager = fragment.getFragmentManager();
                                            if (fragmentManager != null) {
                                                // If a fragment detaches from this manager, the
                                                // callback moves the container to the decor view.
                                                // The false flag limits it to fragments of this
                                                // manager, not child managers.
                                                ToastPopup.FragmentDetachCallback fragmentDetachCallback = new ToastPopup.FragmentDetachCallback(viewGroup2, toast.container);
                                                fragmentManager.registerFragmentLifecycleCallbacks(fragmentDetachCallback, false);
                                                Runnable unregister = () -> fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentDetachCallback);
                                                // Only one unregister task is kept, so a later toast
                                                // on a fragment replaces the previous one in both
                                                // slots.
                                                topFragmentUnregisterTask = unregister;
                                                ToastPopup.topFragmentUnregister = new WeakReference<>(unregister);
                                            }
                                        }
                                        viewGroup.addView(toast.container, -1, -1);
                                    }
                                }
                            }
                            // The listener re-shows a residual toast when this activity's window
                            // loses focus.
                            if (toast.builder.autoFocusChange) {
                                toast.focusListener = new WindowFocusListener(activity);
                                toast.container.getViewTreeObserver().addOnWindowFocusChangeListener(toast.focusListener);
                            }
                            // ToastShowTask starts the in animator once the content view is laid
                            // out, or ends the entry when there is no animator.
                            PopupUtils.runWhenLaidOut(toast.contentView, new ToastShowTask(toast));
                            toast.contentView.addOnAttachStateChangeListener(new ToastAttachListener(toast));
                            toast.container.addView(toast.contentView);
                            // A null or empty list skips decoration. Lists built by
                            // ToastPopup.makeTextWithBuilder always end with the gravity modifier,
                            // so it runs last.
                            if (!(toast.builder.decorators == null || toast.builder.decorators.size() <= 0 || toast.builder.decorators == null)) {
                                for (Decorator<ToastPopup> decorator : toast.builder.decorators) {
                                    decorator.apply(toast);
                                }
                            }
                            // A background on the builder overrides the one from the inflated
                            // layout.
                            Drawable drawable = toast.builder.background;
                            if (drawable == null) {
                                drawable = toast.contentView.getBackground();
                            }
                            // A GradientDrawable gets a copy with the toast corner radius, set
                            // inside adaptRoundedCornerBackground. Any other drawable is set
                            // unchanged on the next lines.
                            boolean adaptRoundedCornerBackground = toast.contentView != null && drawable != null && adaptRoundedCornerBackground(current, toast.contentView, drawable);
                            if (!adaptRoundedCornerBackground && drawable != null) {
                                toast.contentView.setBackground(drawable);
                            }
                            ImageView imageView = toast.contentView.findViewById(R.id.toast_icon);
                            // The icon is shown only when the layout has the icon view and the
                            // builder has an icon. Otherwise the view keeps its layout visibility.
                            if (!(imageView == null || toast.builder.icon == null)) {
                                imageView.setImageDrawable(toast.builder.icon);
                                imageView.setVisibility(View.VISIBLE);
                            }
                            TextView textView = toast.contentView.findViewById(R.id.toast_text);
                            if (textView != null) {
                                // Set whenever the layout has the text view, even if the builder
                                // text is null.
                                textView.setText(toast.builder.text);
                                textView.setVisibility(View.VISIBLE);
                            }
                            // speakText defaults to true in ToastBuilder, so toasts are announced
                            // unless a caller turns it off.
                            if (toast.builder.speakText) {
                                toast.contentView.announceForAccessibility(toast.builder.text);
                            }
                            if (toast.builder.viewAddListener != null) {
                                toast.builder.viewAddListener.onViewAdded(toast.contentView, toast.builder);
                            }
                            Log.info("KSToast", "showToast: " + toast + " builder: " + toast.builder);
                            break;
                        }
                    } else {
                        // Each toast counts its own retries and re-posts itself as message 0 after
                        // 200 ms. A queue dismiss removes such pending messages for this toast.
                        toast.retryCount += 1;
                        Handler handler2 = ToastPopup.handler;
                        handler2.sendMessageDelayed(handler2.obtainMessage(0, toast), 200);
                        break;
                    }
                }
                break;
            case 1:
                ToastPopup toast2 = (ToastPopup) msg.obj;
                // arg1 is 1 when QueueToken.dismiss was called with isOnDismissEvent true.
                boolean booleanValue = msg.arg1 == 1;
                if (toast2.focusListener != null) {
                    toast2.container.getViewTreeObserver().removeOnWindowFocusChangeListener(toast2.focusListener);
                }
                // Runs the unregister lambda if it still exists and clears both slots, so it runs
                // at most once. Because the slot is static, this undoes the last registered
                // fragment callback, whichever toast set it.
                if (ToastPopup.topFragmentUnregister != null) {
                    Runnable ref = ToastPopup.topFragmentUnregister.get();
                    if (ref != null) {
                        ref.run();
                    }
                    ToastPopup.topFragmentUnregister.clear();
                    ToastPopup.topFragmentUnregister = null;
                    topFragmentUnregisterTask = null;
                    Log.info("KSToast", "clearTopFragmentUnregisterRef");
                }
                // An animated exit happens only when arg1 was 1 and an out animator is set, with
                // ToastDismissCallback passed to it. Otherwise the view is removed now.
                // showPendingToastFor nulls the old toast's out animator, so a replaced toast
                // takes the direct path.
                if (!(!booleanValue || toast2.builder.outAnimator == null)) {
                    toast2.builder.outAnimator.startAnimator(toast2.contentView, new ToastDismissCallback(toast2));
                } else {
                    toast2.dismiss();
                }
                Log.info("KSToast", "dismissView: " + toast2 + " builder: " + toast2.builder);
                break;
            default:
                // Other message codes are not handled here.
                return false;
        }
        return true;
    }

    /**
     * Works on a mutated copy from the drawable's constant state, so the builder's or layout's
     * shared drawable keeps its corners. Returns false for any drawable that is not a
     * GradientDrawable, and the caller then sets the original.
     */
    private static boolean adaptRoundedCornerBackground(Context context, View view, Drawable drawable) {
        Drawable newDrawable = drawable.getConstantState().newDrawable().mutate();
        if (!(newDrawable instanceof GradientDrawable)) {
            return false;
        }
        GradientDrawable gradientDrawable = (GradientDrawable) newDrawable;
        gradientDrawable.setCornerRadius(context.getResources().getDimension(R.dimen.popup_toast_corner_radius));
        view.setBackground(gradientDrawable);
        Log.debug("KSToast", "adaptRoundedCornerBackground() ");
        return true;
    }
}
