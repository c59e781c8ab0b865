/*
 * Builds and shows in-app toasts. Static factories start from a copy of the default builder,
 * append a gravity decorator, run the interceptors and construct a ToastPopup, which inflates its
 * layout beside a FrameLayout container. show waits for PopupConfig initialization, logs the
 * callers, then hands the toast to ToastQueue through a ToastQueueTask on the main thread. The
 * queue calls back through the inner QueueToken, which posts show and dismiss messages to
 * ToastHandler and notifies listeners. Static fields hold the current toast, the last system toast
 * and the fragment-callback unregister reference shared with ToastHandler.
 */
package toast.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.common.PopupConfig;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.library.widget.popup.common.PopupUtils;
import com.velbeno.utility.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import androidx.annotation.NonNull;
import gravity.ToastGravityModifier;
import popup.decor.Decorator;
import popup.listener.FragmentMatcher;

public class ToastPopup {
    /**
     * interceptAndShow reads this list through an unmodifiable view and calls the first
     * interceptor. That interceptor must drive the rest through the chain.
     */
    public static final List<ToastInterceptor> interceptors = new ArrayList<>();
    public static boolean initialized = false;
    /**
     * Set by init, or created lazily by obtainDefaultBuilder. Callers always get a clone of it.
     */
    public static ToastBuilder defaultBuilder = null;
    /**
     * Null or empty means notifyListeners does nothing. Cleared references are skipped, not
     * removed.
     */
    public static List<WeakReference<ToastListener>> listeners = null;
    /**
     * A residual toast is re-shown only if more than this many milliseconds remain.
     */
    public static long minShowDuration = 1000L;
    /**
     * Static, so uninitialized show attempts from all toasts share one budget of retries.
     */
    public static int initRetryCount = 0;
    /**
     * Message 0 shows a toast and message 1 dismisses it. Both are handled by ToastHandler on the
     * main looper.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper(), ToastHandler.instance);
    /**
     * Weak slot for the fragment-callback unregister lambda. ToastHandler keeps the strong
     * reference.
     */
    public static WeakReference<Runnable> topFragmentUnregister;
    /**
     * Last system toast shown by ToastHandler, cancelled before the next one.
     */
    public static Toast officialToast;
    /**
     * Set by ToastHandler when the view is attached. It stays 0 until then.
     */
    public long startTime;
    /**
     * Holds contentView and is what gets attached to, and removed from, the host.
     */
    public ViewGroup container;
    public View contentView;
    public final ToastBuilder builder;
    public final ToastQueue.QueueToken queueToken;
    /**
     * Set by ToastHandler when attaching and cleared by dismiss.
     */
    public static ToastPopup currentToast;
    public ViewTreeObserver.OnWindowFocusChangeListener focusListener;
    public static FragmentMatcher topFragmentExcludedListener;
    /**
     * Counts invalid-context retries in ToastHandler. After 3 retries the system toast is used.
     */
    public int retryCount = 0;

    public static ToastPopup getCurrent() {
        return currentToast;
    }

    @NonNull
    public static ToastBuilder obtainDefaultBuilder() {
        if (defaultBuilder == null) {
            defaultBuilder = new ToastBuilder();
        }
        return defaultBuilder.clone();
    }

    @NonNull
    public ToastBuilder getBuilder() {
        return builder;
    }

    /**
     * Codes 0 and 1 map to 1500 and 2000 ms. Any other value is milliseconds, for example 3000
     * stays 3000. The builder default of 1 gives 2000 ms.
     */
    public long getDuration() {
        if (builder.duration == 0) {
            return 1500L;
        }
        if (builder.duration == 1) {
            return 2000L;
        }
        return builder.duration;
    }

    /**
     * Before ToastHandler attaches the toast, startTime is 0 and this returns the full uptime.
     */
    public long getElapsedTime() {
        return SystemClock.elapsedRealtime() - startTime;
    }

    @NonNull
    public View getView() {
        return contentView;
    }

    /**
     * True while the queue's current entry holds this toast's token.
     */
    public boolean isShowing() {
        ToastQueue instance = ToastQueue.getInstance();
        synchronized (instance.lock) {
            return instance.isCurrent(queueToken);
        }
    }

    /**
     * Connects the queue to the main handler. The queue calls show and dismiss, and listeners hear
     * of both as soon as the messages are posted, before ToastHandler runs them.
     */
    private class QueueToken implements ToastQueue.QueueToken {
        @Override
        public void show() {
            handler.sendMessage(handler.obtainMessage(0, ToastPopup.this));
            notifyListeners(true, ToastPopup.this);
        }

        @Override
        public void dismiss(boolean isOnDismissEvent) {
            // Drops any show or retry message still waiting for this toast, so it can't be
            // attached after dismissal.
            handler.removeMessages(0, ToastPopup.this);
            Message message = handler.obtainMessage(1, ToastPopup.this);
            // Selects the animated exit in ToastHandler when 1.
            message.arg1 = isOnDismissEvent ? 1 : 0;
            handler.sendMessage(message);
            notifyListeners(false, ToastPopup.this);
        }
    }

    /**
     * Ends this toast's queue entry only if it is still current. Used when no view was attached or
     * no in animator runs. Otherwise it does nothing.
     */
    public void onDismissed() {
        ToastQueue instance = ToastQueue.getInstance();
        synchronized (instance.lock) {
            if (instance.isCurrent(queueToken)) {
                instance.dismissEntry(instance.current);
            }
        }
    }

    /**
     * Clears this toast from the queue and starts any pending entry, then detaches the container.
     * Finally it tells the remove listener and clears currentToast.
     */
    public void dismiss() {
        ToastQueue instance = ToastQueue.getInstance();
        synchronized (instance.lock) {
            if (instance.isCurrent(queueToken)) {
                instance.current = null;
                if (instance.pending != null) {
                    instance.showNext();
                }
            }
        }
        WeakReference<Activity> windowActivity = builder.windowActivity;
        // Leaves early once the toast was removed from the window.
        removal:
        {
            // A collected or never-set activity only clears the builder's reference.
            if (windowActivity != null && windowActivity.get() != null) {
                Activity activity = windowActivity.get();
                // An invalid activity keeps the view where it is, but the references are still
                // cleared.
                if (!PopupUtils.isInvalidActivity(activity)) {
                    if (builder.addToWindow) {
                        // On failure the code falls through and removes the container from its
                        // parent view instead.
                        if (PopupUtils.removeFromWindow(activity, container)) {
                            windowActivity.clear();
                            builder.windowActivity = null;
                            Log.info("KSToast", "remove window toast success");
                            break removal;
                        }
                        Log.info("KSToast", "remove window toast fail!!");
                    }
                    ViewParent parent = container.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(container);
                    }
                }
                windowActivity.clear();
            }
            builder.windowActivity = null;
        }
        if (builder.viewRemoveListener != null) {
            builder.viewRemoveListener.onViewRemoved(contentView);
        }
        currentToast = null;
    }
    
    public final void show() {
        // Not initialized yet: retry with a growing delay.
        if (!PopupConfig.isInitialized()) {
            // Example: attempts wait 500, 1000, 1500 and 2000 ms. The fifth uninitialized call
            // discards the toast.
            if (initRetryCount > 3 ) {
                Log.info("KSToast", "show without init fail, discard toast!!!");
                return;
            }
            initRetryCount += 1;
            
            long duration = initRetryCount * 500L;
            Log.info("KSToast", "show without init delay : " + duration + " retry count: " + initRetryCount);
            
            PopupUtils.postDelayed(() -> show(), duration);
            return;
        }

        // Logs up to 9 caller frames, starting after getStackTrace and show. It skips frames whose
        // class name starts with this class's name. Failures are only printed, so logging never
        // blocks the show.
        try {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            if (trace.length >= 2) {
                String thisClassName = ToastPopup.class.getCanonicalName();
                if (thisClassName != null) {
                    thisClassName = thisClassName.replace(".KSToast" , "");
                }
                Log.info("KSToast", "KSToast 调用方信息如下：");
                int count = 0;
                for (int i = 2; i < trace.length; i++) {
                    StackTraceElement ste = trace[i];
                    if (ste == null) continue;
                    if (thisClassName != null
                            && ste.getClassName().startsWith(thisClassName)) {
                        continue;
                    }
                    Log.info("KSToast", String.format("%s#%s:%d",
                            ste.getClassName(), ste.getMethodName(), ste.getLineNumber()));
                    if (++count > 8) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToastQueueTask task = new ToastQueueTask(this);
        // Queue work always runs on the main thread, inline when already there, otherwise posted.
        if (PopupUtils.isMainThread()) {
            task.run();
        } else {
            PopupUtils.mainHandler.post(task);
        }
    }

    /**
     * Used by ToastHandler when the builder has no matcher of its own.
     */
    public static void setTopFragmentExcludedListener(@NonNull FragmentMatcher tf) {
        topFragmentExcludedListener = tf;
        Log.info("KSToast", "setTopFragmentExcludedListener: " + tf);
    }

    public static void showPendingToast(Activity activity) {
        showPendingToastFor(activity, false);
    }

    /**
     * Re-shows the residual current toast for another activity, or after focus loss, with the time
     * it has left. Example: 2000 ms duration and 600 ms elapsed leaves 1400, so a copy shows for
     * 1400 ms. With 1200 ms elapsed, 800 remains and nothing is shown.
     */
    public static void showPendingToastFor(Activity activity, boolean isFocusChanged) {
        ToastPopup pendingToast = getCurrent();
        if (pendingToast == null || !pendingToast.builder.residual) {
            return;
        }
        long remainingDuration = pendingToast.getDuration() - pendingToast.getElapsedTime();
        // The same activity without a focus change needs no re-show.
        if ((pendingToast.contentView.getContext() == activity && !isFocusChanged) || remainingDuration <= minShowDuration) {
            Log.info("KSToast", "showPendingToast fail: " + activity + " isFocusChange: " + isFocusChanged);
        } else {
            Log.info("KSToast", "showPendingToast success: " + activity + " isFocusChange: " + isFocusChanged);
            ToastPopup.ToastBuilder copy = pendingToast.builder.clone();
            // Dropping the container view sends the copy to the fragment, decor-view or own-window
            // path.
            copy.containerView = null;
            if (isFocusChanged) {
                copy.setAddToWindow(true);
            }
            // The old toast then leaves without animation, and the copy appears without one.
            pendingToast.builder.outAnimator = null;
            copy.inAnimator = null;
            // The remaining time always exceeds 1000 here, so it can't be read as the 0 or 1
            // duration codes.
            copy.setDuration((int) remainingDuration);
            interceptAndShow(copy);
        }
    }

    /**
     * Inflates with PopupConfig's context into the container's params without attaching.
     * ToastHandler adds contentView to the container later. Inflation errors are printed and
     * rethrown.
     */
    public ToastPopup(ToastBuilder builder) {
        this.retryCount = 0;
        this.queueToken = this.new QueueToken();
        Context context = PopupConfig.getContext();

        this.container = new FrameLayout(context);
        this.builder = builder;
        try {
            this.contentView = LayoutInflater.from(context).inflate(this.builder.layoutRes, this.container, false);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Once initialized with a default builder, later calls are ignored. A default created lazily
     * before init is replaced.
     */
    public static void init(@NonNull ToastBuilder builder) {
        if (initialized) {
            if (defaultBuilder != null) {
                return;
            }
        }
        initialized = true;
        defaultBuilder = builder;
        Log.info("KSToast", "init width builder: " + builder);
    }

    @NonNull
    public static <T extends ToastPopup> T interceptAndShow(@NonNull ToastBuilder builder) {
        InterceptorChain chain = new InterceptorChain(Collections.unmodifiableList(interceptors), builder);
        if (chain.index < chain.interceptors.size()) {
            chain.request = builder;
            ToastInterceptor interceptor = chain.interceptors.get(chain.index++);
            ToastBuilder proceed = interceptor.intercept(chain);
            if (chain.index != chain.interceptors.size()) {
                throw new IllegalStateException("interceptor " + interceptor + " must call proceed() exactly once");
            }
            builder = proceed;
        }
        Objects.requireNonNull(builder);
        ToastPopup toastPopup = new ToastPopup(builder);
        if (!TextUtils.isEmpty(toastPopup.builder.text)) {
            toastPopup.show();
        }
        return (T) toastPopup;
    }

    @NonNull
    public static ToastPopup makeText(int gravity, int resId) {
        return makeTextByText(gravity, PopupUtils.getText(resId));
    }

    /**
     * If formatting fails, the text is null and the returned toast is never shown.
     */
    @NonNull
    public static ToastPopup makeFormattedText(int gravity, int resId, Object... objArr) {
        Handler handler = PopupUtils.mainHandler;
        String obj;
        try {
            obj = PopupUtils.formatString(resId, objArr);
        } catch (Exception e) {
            e.printStackTrace();
            obj = null;
        }
        return makeTextByText(gravity, obj);
    }

    @NonNull
    public static ToastPopup makeTextByText(int gravity, @NonNull CharSequence text) {
        return makeTextWithDuration(gravity, text, 0);
    }

    @NonNull
    public static ToastPopup makeTextWithDuration(int gravity, @NonNull CharSequence text, int duration) {
        ToastBuilder builder = obtainDefaultBuilder();
        builder.setText(text);
        builder.setDuration(duration);
        return makeTextWithBuilder(gravity, builder);
    }

    @NonNull
    public static ToastPopup makeTextWithFocus(int gravity, @NonNull CharSequence text, boolean addToWindow) {
        return makeTextWithOptions(gravity, text, addToWindow, false);
    }

    @NonNull
    public static ToastPopup makeTextWithOptions(int gravity, @NonNull CharSequence text, boolean addToWindow, boolean speakText) {
        ToastBuilder builder = obtainDefaultBuilder();
        builder.setText(text);
        builder.setDuration(0);
        builder.setSpeakText(speakText);
        builder.setAddToWindow(addToWindow);

        return makeTextWithBuilder(gravity, builder);
    }

    @NonNull
    public static ToastPopup makeTextWithBuilder(int gravity, @NonNull ToastBuilder builder) {
        ToastBuilder copy = obtainDefaultBuilder();
        ViewAddListener vsl = builder.getViewAddListener();
        if (vsl == null) {
            builder.setViewAddListener(copy.getViewAddListener());
        }
        ViewRemoveListener vrl = builder.getViewRemoveListener();
        if (vrl == null) {
            builder.viewRemoveListener = copy.getViewRemoveListener();
        }
        ToastGravityModifier modifier = new ToastGravityModifier(gravity);
        if (builder.decorators == null) {
            builder.decorators = new ArrayList<>();
        } else {
            builder.decorators = new ArrayList<>(builder.decorators);
        }
        // Adds to a copy of the list, so a list shared from the default builder is not changed.
        builder.decorators.add(modifier);
        return interceptAndShow(builder);
    }

    /**
     * true reports a shown toast and false a hidden one.
     */
    public static void notifyListeners(boolean z, ToastPopup toastPopup) {
        if (!(listeners == null || listeners.isEmpty())) {
            for (WeakReference<ToastListener> weakReference : listeners) {
                if (!(weakReference == null || weakReference.get() == null)) {
                    if (z) {
                        weakReference.get().onToastShown(toastPopup);
                    } else {
                        weakReference.get().onToastHidden(toastPopup);
                    }
                }
            }
        }
    }

    /**
     * Keeps the decor view and the toast container weakly. On the first fragment detached from the
     * manager, whichever it is, the callback unregisters itself.
     */
    public static class FragmentDetachCallback extends FragmentManager.FragmentLifecycleCallbacks {
        public final WeakReference<View> viewRef;
        public final WeakReference<ViewGroup> groupRef;

        public FragmentDetachCallback(ViewGroup group, View view) {
            this.viewRef = new WeakReference<>(view);
            this.groupRef = new WeakReference<>(group);
        }

        @Override
        public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
            fm.unregisterFragmentLifecycleCallbacks(this);
            ToastPopup current = getCurrent();
            // Move the toast back to the decor view while it is in the first third of its display time.
            if (current != null && current.isShowing() && current.getElapsedTime() < current.getDuration() / 3L) {
                View view = this.viewRef.get();
                ViewGroup group = this.groupRef.get();
                // Moves the view only if it is still the current toast's container, so a later
                // toast is never moved.
                if (group != null && view != null && current.container == view) {
                    ViewParent parent = view.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(view);
                    }
                    group.addView(view, -1, -1);
                }
            }
        }
    }

    public interface ToastListener {
        void onToastShown(ToastPopup popup);
        void onToastHidden(ToastPopup popup);
    }

    /**
     * Settings for one toast. The defaults use the popup_toast layout, duration code 1, residual
     * re-show and spoken text. clone copies fields shallowly.
     */
    public static class ToastBuilder implements Cloneable {
        public boolean autoFocusChange;
        /**
         * Set by ToastHandler on attach and cleared by dismiss.
         */
        public WeakReference<Activity> windowActivity;
        public int layoutRes = R.layout.popup_toast;
        public int duration = 1;
        public CharSequence text;
        public Activity activity;
        public Drawable icon;
        @Deprecated
        public Drawable background;
        /**
         * Host used when set and the toast is not added to its own window.
         */
        public ViewGroup containerView;
        public Object tag;
        public boolean addToWindow;
        public boolean officialToast;
        public ViewRemoveListener viewRemoveListener;
        public ViewAddListener viewAddListener;
        public FragmentMatcher topFragmentExcludedListener;
        public PopupInterface.AnimatorCallback inAnimator = ContentViewProvider.instance;
        public PopupInterface.AnimatorCallback outAnimator = ListProvider.instance;
        public List<Decorator<ToastPopup>> decorators;
        /**
         * Lets showPendingToastFor re-show this toast on another activity.
         */
        public boolean residual = true;
        public boolean speakText = true;
        /**
         * Records that setSpeakText was called, as opposed to the default.
         */
        public boolean speakTextSet = false;

        /**
         * If the clone fails, a fresh default builder is returned and every setting is lost.
         */
        public ToastBuilder clone() {
            try {
                return (ToastBuilder) super.clone();
            } catch (Exception e) {
                return new ToastBuilder();
            }
        }

        public Activity getActivity() {
            return activity;
        }

        public Drawable getIcon() {
            return icon;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        @NonNull
        public CharSequence getText() {
            return text;
        }

        public ViewAddListener getViewAddListener() {
            return viewAddListener;
        }

        public ViewRemoveListener getViewRemoveListener() {
            return viewRemoveListener;
        }

        public boolean isSpeakTextSet() {
            return this.speakTextSet;
        }

        public boolean isSpeakText() {
            return this.speakText;
        }

        /**
         * Used by the KSToast log lines. windowActivity prints the reference object, not the
         * activity.
         */
        public String toString() {
            Integer num = layoutRes;
            Integer num2 = duration;
            CharSequence charSequence = text;
            Activity activity = this.activity;
            Drawable drawable = this.icon;
            Drawable drawable2 = this.background;
            ViewGroup viewGroup = this.containerView;
            Object obj = this.tag;
            boolean z = this.addToWindow;
            boolean z2 = this.officialToast;
            boolean z3 = this.autoFocusChange;
            ViewRemoveListener viewRemoveListener = this.viewRemoveListener;
            ViewAddListener viewAddListener = this.viewAddListener;
            FragmentMatcher fragmentMatcher = this.topFragmentExcludedListener;
            PopupInterface.AnimatorCallback animatorCallback = this.inAnimator;
            PopupInterface.AnimatorCallback animatorCallback2 = this.outAnimator;
            boolean z4 = this.residual;
            boolean z5 = this.speakText;
            WeakReference<Activity> weakReference = this.windowActivity;
            StringBuilder sb = new StringBuilder();
            sb.append("Builder{mLayoutRes=");
            sb.append(num);
            sb.append(", mDuration=");
            sb.append(num2);
            sb.append(", mText=");
            sb.append(charSequence);
            sb.append(", mActivity=");
            sb.append(activity);
            sb.append(", mIcon=");
            sb.append(drawable);
            sb.append(", mToastBackground=");
            sb.append(drawable2);
            sb.append(", mContainerView=");
            sb.append(viewGroup);
            sb.append(", mTag=");
            sb.append(obj);
            sb.append(", mIsAddToWindow=");
            sb.append(z);
            sb.append(", mIsOfficialToast=");
            sb.append(z2);
            sb.append(", mIsAutoFocusChange=");
            sb.append(z3);
            sb.append(", mViewRemoveListener=");
            sb.append(viewRemoveListener);
            sb.append(", mViewAddListener=");
            sb.append(viewAddListener);
            sb.append(", mTopFragmentExcludedListener=");
            sb.append(fragmentMatcher);
            sb.append(", mInAnimatorCallback=");
            sb.append(animatorCallback);
            sb.append(", mOutAnimatorCallback=");
            sb.append(animatorCallback2);
            sb.append(", mResidual=");
            sb.append(z4);
            sb.append(", mSpeakText=");
            sb.append(z5);
            sb.append(", mWindowActivity=");
            sb.append(weakReference);
            sb.append("}");
            return sb.toString();
        }

        public ToastBuilder setAddToWindow(boolean addToWindow) {
            this.addToWindow = addToWindow;
            return this;
        }

        /**
         * 0 and 1 are duration codes. Any other value is milliseconds, as getDuration shows.
         */
        public ToastBuilder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public ToastBuilder setIcon(Drawable drawable) {
            this.icon = drawable;
            return this;
        }

        public ToastBuilder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public ToastBuilder setResidual(boolean residual) {
            this.residual = residual;
            return this;
        }

        public ToastBuilder setSpeakText(boolean speakText) {
            this.speakText = speakText;
            this.speakTextSet = true;
            return this;
        }

        public ToastBuilder setTextRes(int resId) {
            setText(PopupUtils.getString(resId));
            return this;
        }

        public ToastBuilder setText(@NonNull CharSequence text) {
            this.text = text;
            return this;
        }

        public ToastBuilder setViewAddListener(ViewAddListener viewAddListener) {
            this.viewAddListener = viewAddListener;
            return this;
        }
    }

    /**
     * Called by dismiss with the content view after the container is detached.
     */
    public interface ViewRemoveListener {
        void onViewRemoved(@NonNull View view);
    }

    /**
     * Called by ToastHandler after the content view is attached and filled in.
     */
    public interface ViewAddListener {
        void onViewAdded(@NonNull View view, @NonNull ToastBuilder builder);
    }
}
