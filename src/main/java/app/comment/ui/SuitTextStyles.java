/*
 * Static view helpers for suit text. They set text, colors, bold, minimum width and compact height
 * on text views, tint compound drawables, pick values by dark mode, build a dimmed color state
 * list, and find or inflate views. Most text setters branch on
 * ExperimentConfig.useFasterTextView(): a FasterTextView goes to its own methods, and every other
 * view is cast to TextView. Each method first offers the call to PatchProxy, and returns early, or
 * returns PatchProxy's value, when PatchProxy handles it. The icon sizes are read from dimension
 * resources once, when the class loads.
 */
package app.comment.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.TextViewCompat;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.widget.FasterTextView;

import utility.ColorUtils;
import utility.DisplayUtils;
import experiment.ExperimentConfig;
import app.misc2.ResourceUtils;
import theme.DayNightSwitch;

public final class SuitTextStyles extends PresenterV2 {
    /**
     * These pixel sizes are resolved through ResourceUtils during class initialization, not on
     * each use.
     */
    public static final int iconSmall = ResourceUtils.getDimensionPixelSize(R.dimen.suit_icon_small);
    public static final int iconMedium = ResourceUtils.getDimensionPixelSize(R.dimen.suit_icon_medium);
    public static final int iconLarge = ResourceUtils.getDimensionPixelSize(R.dimen.suit_icon_large);
    public static final int iconTiny = ResourceUtils.getDimensionPixelSize(R.dimen.suit_icon_medium);
    public static final int iconHuge = ResourceUtils.getDimensionPixelSize(R.dimen.suit_icon_huge);
    /**
     * The factor applied to a color's alpha in createTextColorStateList; 0.5 halves it.
     */
    private static final double alphaFactor = 0.5d;

    public static void setTextColorSafe(View view, ColorStateList colorStateList) {
        if (PatchProxy.applyVoidTwoRefs(view, colorStateList, null, SuitTextStyles.class, "2")) {
            return;
        }
        // A null view is ignored. Any other view that does not take the FasterTextView path must
        // be a TextView, or the cast throws ClassCastException.
        if (view == null) {
            return;
        }
        if (ExperimentConfig.useFasterTextView() && (view instanceof FasterTextView)) {
            ((FasterTextView) view).setTextColor(colorStateList);
        } else {
            ((TextView) view).setTextColor(colorStateList);
        }
    }

    public static void setFakeBold(View view, boolean z) {
        if (PatchProxy.isSupport(SuitTextStyles.class) && PatchProxy.applyVoidTwoRefs(view, Boolean.valueOf(z), null, SuitTextStyles.class, "3")) {
            return;
        }
        if (view == null) {
            return;
        }
        // Fake bold is drawn by the paint, so the text looks heavier without a change of typeface.
        if (ExperimentConfig.useFasterTextView() && (view instanceof FasterTextView)) {
            ((FasterTextView) view).getPaint().setFakeBoldText(z);
        } else {
            ((TextView) view).getPaint().setFakeBoldText(z);
        }
    }

    /**
     * The view must be non-null, because it is used without a check. The FasterTextView path sets
     * View's minimum width, while the other path sets TextView's min width.
     */
    public static void setMinWidthSafe(View view, int i) {
        if (PatchProxy.isSupport(SuitTextStyles.class) && PatchProxy.applyVoidTwoRefs(view, Integer.valueOf(i), null, SuitTextStyles.class, "5")) {
            return;
        }
        if (ExperimentConfig.useFasterTextView() && (view instanceof FasterTextView)) {
            view.setMinimumWidth(i);
        } else {
            ((TextView) view).setMinWidth(i);
        }
    }

    public static void setTextSafe(View view, String str) {
        if (PatchProxy.applyVoidTwoRefs(view, str, null, SuitTextStyles.class, "6")) {
            return;
        }
        if (view == null) {
            return;
        }
        if (ExperimentConfig.useFasterTextView() && (view instanceof FasterTextView)) {
            ((FasterTextView) view).setText(str);
        } else {
            ((TextView) view).setText(str);
        }
    }

    /**
     * Same as setTextColorWithTint with tinting turned on, so the text and the compound drawables
     * get the same color list.
     */
    public static void setTextColorAndTint(TextView textView, ColorStateList textColor) {
        if (PatchProxy.applyVoidTwoRefs(textView, textColor, null, SuitTextStyles.class, "7")) {
            return;
        }
        setTextColorWithTint(textView, textColor, true);
    }

    /**
     * The index i selects from getCompoundDrawables(), which is ordered left, top, right, bottom,
     * so i must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
     */
    public static void tintDrawable(TextView textView, int i, int color) {
        if (PatchProxy.isSupport(SuitTextStyles.class) && PatchProxy.applyVoidThreeRefs(textView, Integer.valueOf(i), Integer.valueOf(color), null, SuitTextStyles.class, "9")) {
            return;
        }
        if (textView == null) {
            return;
        }
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        if (compoundDrawables[i] != null) {
            DrawableCompat.setTint(compoundDrawables[i], color);
        }
        // All four drawables are set back so the view picks up the tinted one; a null slot stays
        // null.
        textView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }

    /**
     * Same as tintDrawable but with a ColorStateList, so the tint can vary with the view's state.
     */
    public static void tintDrawableList(TextView textView, int i, ColorStateList imageTintList) {
        if (PatchProxy.isSupport(SuitTextStyles.class) && PatchProxy.applyVoidThreeRefs(textView, Integer.valueOf(i), imageTintList, null, SuitTextStyles.class, "10")) {
            return;
        }
        if (textView == null) {
            return;
        }
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        if (compoundDrawables[i] != null) {
            DrawableCompat.setTintList(compoundDrawables[i], imageTintList);
        }
        textView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }

    /**
     * The left drawable must be non-null. The length check passes for any text view, but a missing
     * left drawable makes setTint throw.
     */
    public static void tintLeftDrawable(TextView textView) {
        if (PatchProxy.applyVoidOneRefs(textView, null, SuitTextStyles.class, "16")) {
            return;
        }
        if (textView == null) {
            return;
        }
        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        if (compoundDrawables == null || compoundDrawables.length != 4) {
            return;
        }
        compoundDrawables[0].setTint(ContextCompat.getColor(textView.getContext(), R.color.text_color2));
        // The bounds are 11.7dp in pixels on each side, but the top edge is 1, so the drawable is
        // one pixel shorter than it is wide; at 3x density that is about 35 wide by 34 tall.
        compoundDrawables[0].setBounds(0, 1, ResourceUtils.dpToPx(11.7f), ResourceUtils.dpToPx(11.7f));
        // setCompoundDrawables uses the bounds just set rather than the drawables' intrinsic
        // sizes.
        textView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }

    public static void setCompactHeight(View view) {
        if (PatchProxy.applyVoidOneRefs(view, null, SuitTextStyles.class, "17")) {
            return;
        }
        // Applies the compact height with the half-dp top padding turned on.
        applyCompactHeight(view, true);
    }

    public static boolean isDarkMode(Context context) {
        Object result = PatchProxy.applyOneRefs(context, null, SuitTextStyles.class, "21");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Without a context, the result comes from the day-night switch: dark when the switch is
        // disabled or its night mode flag is set, so with the switch off the result is true
        // whatever nightMode holds.
        if (context == null) {
            Object fallback = PatchProxy.apply(null, null, SuitTextStyles.class, "22");
            if (fallback != PatchProxyResult.class) {
                return (Boolean) fallback;
            }
            return !DayNightSwitch.isEnabled() || DayNightSwitch.nightMode;
        }
        // With a context, dark mode means this background color resolves to -1, which is
        // 0xFFFFFFFF as an ARGB int.
        return ContextCompat.getColor(context, R.color.content_background_color_1_grey) == -1;
    }

    public static int selectByDarkMode(Context context, int lightValue, int darkValue) {
        if (PatchProxy.isSupport(SuitTextStyles.class)) {
            Object result = PatchProxy.applyThreeRefs(context, Integer.valueOf(lightValue), Integer.valueOf(darkValue), null, SuitTextStyles.class, "15");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }
        // Returns darkValue when isDarkMode is true and lightValue otherwise; for example
        // (context, 10, 20) gives 20 in dark mode. A null context uses the day-night switch
        // fallback.
        if (isDarkMode(context)) {
            return darkValue;
        }
        return lightValue;
    }

    public static void setTextColorWithTint(TextView textView, ColorStateList textColor, boolean z) {
        if (PatchProxy.isSupport(SuitTextStyles.class) && PatchProxy.applyVoidThreeRefs(textView, textColor, Boolean.valueOf(z), null, SuitTextStyles.class, "8")) {
            return;
        }
        if (textView == null) {
            return;
        }
        textView.setTextColor(textColor);
        // A true z also tints the compound drawables with the same list; false leaves their tint
        // as it was.
        if (z) {
            TextViewCompat.setCompoundDrawableTintList(textView, textColor);
        }
    }

    public static void applyCompactHeight(View target, boolean z) {
        if (PatchProxy.isSupport(SuitTextStyles.class) && PatchProxy.applyVoidTwoRefs(target, Boolean.valueOf(z), null, SuitTextStyles.class, "18")) {
            return;
        }
        // Minimum height in dp; the float 13.0f truncates to 13.
        int dimension = (int) 13.0f;
        if (PatchProxy.isSupport(SuitTextStyles.class) && PatchProxy.applyVoidThreeRefs(target, Float.valueOf(dimension), Boolean.valueOf(z), null, SuitTextStyles.class, "19")) {
            return;
        }
        if (target == null) {
            return;
        }
        // The view must already have layout params, or setting the height throws
        // NullPointerException.
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content but never
        // drops below the minimum set next.
        layoutParams.height = -2;
        target.setLayoutParams(layoutParams);
        target.setMinimumHeight(DisplayUtils.dpToPx(target.getContext(), dimension));
        // The top padding is 0.5dp when z is true and 0 otherwise; the bottom padding is always
        // cleared, and left and right are kept.
        target.setPadding(target.getPaddingLeft(), z ? DisplayUtils.dpToPx(target.getContext(), 0.5f) : 0, target.getPaddingRight(), 0);
    }

    /**
     * Builds a list in which the flagged states use the dimmed color and every other state uses
     * the full color. ColorStateList uses the first matching state set, so the empty set must stay
     * last as the fallback.
     */
    public static ColorStateList createTextColorStateList(Context context, int i) {
        if (PatchProxy.isSupport(SuitTextStyles.class)) {
            Object result = PatchProxy.applyTwoRefs(context, Integer.valueOf(i), null, SuitTextStyles.class, "11");
            if (result != PatchProxyResult.class) {
                return (ColorStateList) result;
            }
        }
        int color = ContextCompat.getColor(context, i);
        // Halves the alpha and rounds it, so opaque 255 gives 127.5 + 0.5 = 128 and alpha 0 stays
        // 0; the RGB channels are kept.
        int dimmedColor = ColorUtils.withAlpha((int) ((Color.alpha(color) * alphaFactor) + 0.5d), color);
        // states: disabled, pressed, selected, checked, default
        return new ColorStateList(new int[][]{new int[]{-16842910}, new int[]{16842919}, new int[]{16842913}, new int[]{16842912}, new int[0]}, new int[]{dimmedColor, dimmedColor, dimmedColor, dimmedColor, color});
    }

    public static void inflateViewStub(View parentView, int viewStubId) {
        if (PatchProxy.isSupport(SuitTextStyles.class) && PatchProxy.applyVoidTwoRefs(parentView, Integer.valueOf(viewStubId), null, SuitTextStyles.class, "24")) {
            return;
        }
        // Inflates only while the id still resolves to a ViewStub; after inflation, or when the id
        // is absent, nothing happens, so a second call does nothing.
        View findViewById = parentView.findViewById(viewStubId);
        if (findViewById instanceof ViewStub) {
            ((ViewStub) findViewById).inflate();
        }
    }

    /**
     * The result is cast to T without a check, so a wrong type at the call site throws
     * ClassCastException where the value is assigned.
     */
    public static <T extends View> T findViewSafe(View view, int i) {
        if (PatchProxy.isSupport(SuitTextStyles.class)) {
            Object result = PatchProxy.applyTwoRefs(view, Integer.valueOf(i), null, SuitTextStyles.class, "23");
            if (result != PatchProxyResult.class) {
                return (T) result;
            }
        }
        T t = (T) view.findViewById(i);
        // a view stub that was not inflated yet counts as missing
        if (t instanceof ViewStub) {
            return null;
        }
        return t;
    }
}
