/*
 * Dialog fragment that shows a KRN page in a floating window whose size, gravity, dim, enter
 * animation and outside-touch behaviour come from a KrnFloatingConfig stored in its arguments
 * under "krnFloatingConfig". onCreateDialog builds a KrnFloatingDialog, onActivityCreated reads
 * the config and applies it to the window, and onStart switches to an exit animation once the
 * fragment has been paused. A trace starts in onCreate and its processor is handed to EventLogger
 * in onDestroy. After a configuration change the size is reparsed from the launch URL on the next
 * pre-draw, and rnFragment, set by KwaiKrnDialogFragment, receives the mask-click event.
 */
package com.kwai.kds.krn.api.page;

import android.app.Dialog;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.KwaiDialogFragment;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.log.EventLogger;

import backpress.BackPressListener;
import floating.FloatingDismissListener;
import floating.FloatingKeyListener;
import floating.KrnFloatingConfig;
import floatingconfig.FloatingConfigLoader;
import krnenv.KrnTags;
import krn.plugin.KrnPluginProxy;
import app.krn2.KrnApiModule;
import app.krn2.KrnDelegate2;
import app.metrics2.EventReporter;
import talnelio.TalneLio;
import service.ServiceLocator;
import utility.DisplayUtils;
import util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class KrnFloatingFragment extends KwaiDialogFragment implements BackPressListener {
    public static final int DEFAULT_ANIMATION;

    /**
     * 页面链路传递下来的数据
     */
    public KrnFloatingConfig config;
    /**
     * Started in onCreate and nulled in onDestroy after its processor is registered, so it is null
     * outside that span.
     */
    public TalneLio trace;
    /**
     * fromSide + "_" + toSide, for example "bottom_top"; set only when both sides are non-empty
     * and resolved by getAnimationStyle against KrnFloatingAnimation.
     */
    public String animationKey;
    /**
     * Raw gravity text from the config, such as "bottom" or "top|left", turned into a flag value
     * by getGravity.
     */
    public String gravityName;
    /**
     * Dialog window kept by onActivityCreated once its attributes are set; stays null when the
     * dialog has no window.
     */
    public Window window;
    /**
     * Set by onPause and never cleared here, so every onStart after the first pause applies an
     * exit animation.
     */
    public boolean paused = false;

    /**
     * KRN对应的容器
     */
    public KwaiRnFragment rnFragment;

    static {
        DEFAULT_ANIMATION = 0;
    }

    /**
     * Only logs; config stays null until onActivityCreated reads it from the arguments.
     */
    public KrnFloatingFragment() {
        KrnPluginProxy.INSTANCE.logMessage("KrnFloatingFragment constructor");
    }

    @Override
    public void onPause() {
        if (PatchProxy.applyVoid((Object[]) null, this, KrnFloatingFragment.class, "3")) {
            return;
        }
        super.onPause();
        paused = true;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid((Object[]) null, this, KrnFloatingFragment.class, "10")) {
            return;
        }
        super.onDestroy();
        // The processor goes to EventLogger only when EventReporter supports this trace; trace is
        // nulled either way, so a repeated call cannot register it twice.
        if (this.trace != null && EventReporter.isSupportTraceProcessor(this.trace)) {
            ((EventLogger) ServiceLocator.get(1261527171))
                    .addProcessor(this.trace.getProcessor());
        }
        this.trace = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, KrnFloatingFragment.class, "1")) {
            return;
        }
        super.onCreate(savedInstanceState);
        this.trace = EventReporter.startTrace();
    }

    @Override
    public void onStart() {
        if (PatchProxy.applyVoid((Object[]) null, this, KrnFloatingFragment.class, "2")) {
            return;
        }
        // Before the first pause the window keeps the animation onActivityCreated gave it;
        // afterwards the exit style for config.toSide replaces it.
        if (this.paused) {
            Window window = null;
            Dialog dialog = getDialog();
            if (dialog != null) {
                window = dialog.getWindow();
            }
            if (window != null) {
                int windowAnimations = R.style.KrnFloatingExitAnimation;
                // A null toSide keeps the default exit style.
                String side = this.config.getToSide();
                switch (side == null ? "" : side) {
                    case "bottom":
                        windowAnimations = R.style.KrnFloatingExitAnimation_bottom;
                        break;
                    case "top":
                        windowAnimations = R.style.KrnFloatingExitAnimation_top;
                        break;
                    case "left":
                        windowAnimations = R.style.KrnFloatingExitAnimation_left;
                        break;
                    case "right":
                        windowAnimations = R.style.KrnFloatingExitAnimation_right;
                        break;
                    default:
                        break;
                }
                window.setWindowAnimations(windowAnimations);
            }
        }
        // super.onStart runs after the style is set, so the window already carries it when the
        // base class shows the dialog.
        super.onStart();
    }

    @Override
    public void onConfigurationChanged(@androidx.annotation.NonNull Configuration newConfig) {
        if (PatchProxy.applyVoidOneRefs(newConfig, this, KrnFloatingFragment.class, "9")) {
            return;
        }
        super.onConfigurationChanged(newConfig);
        // Needs both a config and an attached activity; a missing root view or observer ends the
        // method with the window unchanged.
        if (this.config != null && getActivity() != null) {
            View rootView = DisplayUtils.getRootView(getActivity());
            if (rootView == null) {
                return;
            }
            ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
            if (viewTreeObserver == null) {
                return;
            }
            KrnApiModule.INSTANCE.debug(KrnTags.TAG, "onConfigurationChanged called");
            // The resize is deferred to the next pre-draw pass of the root view; the listener
            // removes itself after that one pass.
            viewTreeObserver.addOnPreDrawListener(new ConfigPreDrawListener(viewTreeObserver));
        }
    }

    @Override
    public boolean onBackPressed(boolean byUser) {
        if (PatchProxy.isSupport(KrnFloatingFragment.class)) {
            Object cacheObj = PatchProxy.applyOneRefs(Boolean.valueOf(byUser), this, KrnFloatingFragment.class, "11");
            if (cacheObj != PatchProxyResult.class) {
                return (Boolean) cacheObj;
            }
        }
        // Every back press dismisses, whether byUser is true or false; dismissAllowingStateLoss
        // lets this work even after state has been saved, and true is returned in both cases.
        dismissAllowingStateLoss();
        return true;
    }

    public void onMaskClick() {
        if (PatchProxy.applyVoid((Object[]) null, this, KrnFloatingFragment.class, "7")) {
            return;
        }
        // A mask click before rnFragment is set does nothing, since no KRN container exists to
        // receive the event.
        if (this.rnFragment != null) {
            //发送事件
            KrnDelegate2.INSTANCE.sendEventToRn(this.rnFragment, "onFloatingMaskClick", "");
        }
    }

    @Override
    @androidx.annotation.NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Object cacheObj = PatchProxy.applyOneRefs(savedInstanceState, this, KrnFloatingFragment.class, "5");
        if (cacheObj != PatchProxyResult.class) {
            return (Dialog) cacheObj;
        }
        // setStyle must run before the dialog is built so getTheme returns the floating theme; 1
        // is DialogFragment.STYLE_NO_TITLE.
        setStyle(1, getThemeResId());
        return new KrnFloatingDialog(getActivity(), getTheme());
    }

    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object cacheObj = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, KrnFloatingFragment.class, "4");
        if (cacheObj != PatchProxyResult.class) {
            return (View) cacheObj;
        }
        // Inflated without attaching to container; the dialog supplies the parent view.
        return inflater.inflate(R.layout.krn_floating_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, KrnFloatingFragment.class, "6")) {
            return;
        }
        // The dialog is read before super.onActivityCreated, and the cast relies on onCreateDialog
        // having built a KrnFloatingDialog.
        KrnFloatingDialog dialog = (KrnFloatingDialog) getDialog();
        super.onActivityCreated(savedInstanceState);
        Window window = null;
        // This separate guard wraps only the config reading; when it reports handled, config,
        // animationKey and gravityName keep earlier values while the window setup below still
        // runs.
        if (!PatchProxy.applyVoid((Object[]) null, this, KrnFloatingFragment.class, "8")) {
            KrnFloatingConfig config2 = (KrnFloatingConfig) getArguments().getParcelable("krnFloatingConfig");
            this.config = config2;
            // A launch model is registered only when both the config and its launch model exist.
            if (config2 != null && config2.getLaunchModel() != null) {
                KrnDelegate2.INSTANCE.registerLaunchModel(this.config.getLaunchModel());
            }
            // Example: fromSide "bottom" and toSide "top" give "bottom_top"; if either side is
            // empty the key keeps its previous value, null at first, and no enter animation is
            // set.
            if (!StringUtils.isEmpty(this.config.getFromSide()) && !StringUtils.isEmpty(this.config.getToSide())) {
                this.animationKey = this.config.getFromSide() + "_" + this.config.getToSide();
            }
            this.gravityName = this.config.getGravity();
        }
        if (dialog != null) {
            window = dialog.getWindow();
        }
        // Width, height and dim come straight from config and gravity from getGravity;
        // windowAnimations is changed only when animation is enabled and a key exists, otherwise
        // it stays as the window had it.
        if (window != null) {
            this.window = window;
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = this.config.getWidth();
            layoutParams.height = this.config.getHeight();
            layoutParams.gravity = getGravity();
            layoutParams.dimAmount = this.config.getDimAmount();
            if (isAnimationEnabled() && !StringUtils.isEmpty(this.animationKey)) {
                layoutParams.windowAnimations = getAnimationStyle();
            }
            window.setAttributes(layoutParams);
        }
        // Outside-touch cancelling follows the config; the dismiss and key listeners receive this
        // fragment so they can call back into it.
        dialog.dismissListener = new FloatingDismissListener(this);
        dialog.setCanceledOnTouchOutside(this.config.isCanceledOnTouchOutside());
        dialog.setOnKeyListener(new FloatingKeyListener(this));
    }

    public int getAnimationStyle() {
        Object cacheObj = PatchProxy.apply((Object[]) null, this, KrnFloatingFragment.class, "12");
        if (cacheObj != PatchProxyResult.class) {
            return ((Number) cacheObj).intValue();
        }
        try {
            // Example: "bottom_top" upper-cases to BOTTOM_TOP and yields its styleId; a key with
            // no matching constant throws in valueOf and gives 0. Locale.US keeps upper-casing the
            // same under every device locale.
            KrnFloatingAnimation animation = KrnFloatingAnimation.valueOf(this.animationKey.toUpperCase(Locale.US));
            return animation != null ? animation.styleId : 0;
        } catch (Exception e) {
            KrnApiModule.INSTANCE.debug("Krn", "KrnFloatingAnimation valueOf error");
            return 0;
        }
    }

    /**
     * Theme used by onCreateDialog through setStyle; a subclass can override this to change it.
     */
    public int getThemeResId() {
        return R.style.KrnFloatingDialogTheme;
    }

    /**
     * Defaults to true while no config is set; otherwise the config's animationEnabled flag
     * decides.
     */
    private boolean isAnimationEnabled() {
        Object cacheObj = PatchProxy.apply((Object[]) null, this, KrnFloatingFragment.class, "13");
        if (cacheObj != PatchProxyResult.class) {
            return ((Boolean) cacheObj).booleanValue();
        }
        KrnFloatingConfig krnFloatingConfig = this.config;
        if (krnFloatingConfig != null) {
            return krnFloatingConfig.animationEnabled;
        }
        return true;
    }

    /**
     * Enter-animation styles keyed by "fromSide_toSide"; getAnimationStyle looks them up by
     * constant name, while value and SerializedName hold the lower-case form used by Gson.
     */
    public enum KrnFloatingAnimation {
        @SerializedName("bottom_bottom")
        BOTTOM_BOTTOM(R.style.KrnFloatingAnimation_bottom_bottom, "bottom_bottom"),
        @SerializedName("bottom_top")
        BOTTOM_TOP(R.style.KrnFloatingAnimation_bottom_top, "bottom_top"),
        @SerializedName("bottom_left")
        BOTTOM_LEFT(R.style.KrnFloatingAnimation_bottom_left, "bottom_left"),
        @SerializedName("bottom_right")
        BOTTOM_RIGHT(R.style.KrnFloatingAnimation_bottom_right, "bottom_right"),
        @SerializedName("top_bottom")
        TOP_BOTTOM(R.style.KrnFloatingAnimation_top_bottom, "top_bottom"),
        @SerializedName("top_top")
        TOP_TOP(R.style.KrnFloatingAnimation_top_top, "top_top"),
        @SerializedName("top_left")
        TOP_LEFT(R.style.KrnFloatingAnimation_top_left, "top_left"),
        @SerializedName("top_right")
        TOP_RIGHT(R.style.KrnFloatingAnimation_top_right, "top_right"),
        @SerializedName("left_bottom")
        LEFT_BOTTOM(R.style.KrnFloatingAnimation_left_bottom, "left_bottom"),
        @SerializedName("left_top")
        LEFT_TOP(R.style.KrnFloatingAnimation_left_top, "left_top"),
        @SerializedName("left_left")
        LEFT_LEFT(R.style.KrnFloatingAnimation_left_left, "left_left"),
        @SerializedName("left_right")
        LEFT_RIGHT(R.style.KrnFloatingAnimation_left_right, "left_right"),
        @SerializedName("right_bottom")
        RIGHT_BOTTOM(R.style.KrnFloatingAnimation_right_bottom, "right_bottom"),
        @SerializedName("right_top")
        RIGHT_TOP(R.style.KrnFloatingAnimation_right_top, "right_top"),
        @SerializedName("right_left")
        RIGHT_LEFT(R.style.KrnFloatingAnimation_right_left, "right_left"),
        @SerializedName("right_right")
        RIGHT_RIGHT(R.style.KrnFloatingAnimation_right_right, "right_right");

        public int styleId;
        public String value;

        private KrnFloatingAnimation(int styleId2, String value2) {
            this.styleId = styleId2;
            this.value = value2;
        }
    }

    /**
     * Side names mapped to window gravity flags; getGravity ORs them together, so "top|left" gives
     * 48 | 3 = 51.
     */
    public enum KrnFloatingGravity {
        //Horizontal Gravity: #AXIS_SPECIFIED,#AXIS_X_SHIFT
        //Vertical Gravity: #AXIS_SPECIFIED,#AXIS_Y_SHIFT
        @SerializedName("top")
        TOP(48, "top"),
        @SerializedName("bottom")
        BOTTOM(80, "bottom"),
        @SerializedName("left")
        LEFT(3, "left"),
        @SerializedName("right")
        RIGHT(5, "right"),
        @SerializedName("center")
        CENTER(17, "center");

        public int gravity;
        public String value;

        private KrnFloatingGravity(int gravity2, String value2) {
            this.gravity = gravity2;
            this.value = value2;
        }
    }

    /**
     * Returns 0 when gravityName is empty or any part fails to match a constant; a name with "|"
     * has each part ORed in, for example "bottom|right" gives 80 | 5 = 85.
     */
    public int getGravity() {
        Object cacheObj = PatchProxy.apply((Object[]) null, this, KrnFloatingFragment.class, "14");
        if (cacheObj != PatchProxyResult.class) {
            return ((Number) cacheObj).intValue();
        }
        int gravity = 0;
        try {
            if (!StringUtils.isEmpty(gravityName)) {
                if (gravityName.contains("|")) {
                    // Each part must match a constant after upper-casing; one unknown part such as
                    // "top|middle" makes valueOf throw, so the whole result falls back to 0 even
                    // though "top" matched.
                    for (String str : gravityName.split("\\|")) {
                        KrnFloatingGravity floatingGravity = KrnFloatingGravity.valueOf(str.toUpperCase(Locale.US));
                        if (floatingGravity != null) {
                            if (gravity == 0) {
                                gravity = floatingGravity.gravity;
                            } else {
                                gravity |= floatingGravity.gravity;
                            }
                        }
                    }
                } else {
                    KrnFloatingGravity floatingGravity = KrnFloatingGravity.valueOf(gravityName.toUpperCase(Locale.US));
                    if (floatingGravity != null) {
                        gravity = floatingGravity.gravity;
                        // a single side also centers the window along the other axis
                        if ("bottom".equals(gravityName) || "top".equals(gravityName)) {
                            // The check compares the raw gravityName, so "bottom" becomes 80 | 1 =
                            // 81 and "left" 3 | 16 = 19, but "Bottom" stays 80 and "center" stays
                            // 17.
                            gravity |= 1;
                        } else if ("left".equals(gravityName) || "right".equals(gravityName)) {
                            gravity |= 16;
                        }
                    }
                }
            }
        } catch (Exception e) {
            //fallback gravity here
            KrnApiModule.INSTANCE.debug("Krn", "KrnFloatingGravity error");
            return 0;
        }
        return gravity;
    }


    /**
     * One-shot listener: on the first pre-draw after a configuration change it reparses the config
     * from the launch URL, resizes the window, then unregisters itself.
     */
    private class ConfigPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

        ViewTreeObserver viewTreeObserver;

        ConfigPreDrawListener(ViewTreeObserver viewTreeObserver) {
            this.viewTreeObserver = viewTreeObserver;
        }

        public boolean onPreDraw() {
            Object cacheObj = PatchProxy.apply((Object[]) null, this, ConfigPreDrawListener.class, "1");
            if (cacheObj != PatchProxyResult.class) {
                return ((Boolean) cacheObj).booleanValue();
            }
            // Skipped when the activity is gone or finishing; the listener is still removed below
            // in that case.
            if (!(KrnFloatingFragment.this.getActivity() == null || KrnFloatingFragment.this.getActivity().isFinishing())) {
                Window window = null;
                if (KrnFloatingFragment.this.getDialog() != null) {
                    window = KrnFloatingFragment.this.getDialog().getWindow();
                }
                // Only width and height are reapplied to the window; gravity, dim and animation
                // keep their earlier values, although config itself is replaced by the parsed one.
                if (window != null && KrnFloatingFragment.this.config.getLaunchModel() != null) {
                    //根据url重新解析宽高，并更新config
                    KrnFloatingConfig config = FloatingConfigLoader.parse(KrnFloatingFragment.this.getActivity(), Uri.parse(KrnFloatingFragment.this.config.getLaunchModel().getUrl()));
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    layoutParams.width = config.getWidth();
                    layoutParams.height = config.getHeight();
                    window.setAttributes(layoutParams);
                    KrnFloatingFragment.this.config = config;
                    KrnApiModule.INSTANCE.debug(KrnTags.TAG, "The width and height of window are reassigned");
                }
            }
            // Removed from the observer it was registered on, and true lets the current frame
            // draw.
            this.viewTreeObserver.removeOnPreDrawListener(this);
            return true;
        }
    }

}
