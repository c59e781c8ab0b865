/*
 * Styles the footer TextView. It turns fake bold on unless the slim text experiment is enabled and
 * picks a color resource from the experiment flags and dark mode. It tints a retry icon with that
 * resource and puts it on the right of the text, then resolves the resource to a color, allowing
 * patch hooks to override it, and sets a 13 dp text size. Icon size and padding come from the
 * footer's computeTranslation, reached through layoutInitializer.
 */
package app.feed.footer;

import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.comment.ui.SuitTextStyles;

import experiment.ExperimentConfig;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.LayoutComponent;
import ui.builders.ViewFactory;

import kotlin.Unit;

import tint.DrawableUtils;

public final class FooterTextInitializer extends Lambda implements Function1 {
    /**
     * Only used to reach errorFooterView for computeTranslation.
     */
    public final FooterLayoutInitializer layoutInitializer;

    @Override
    public Object invoke(Object msg) {
        // Generic entry point; throws ClassCastException if the argument is not a TextView.
        invoke((TextView) msg);
        return Unit.INSTANCE;
    }

    public final void invoke(TextView tv) {
        if (PatchProxy.applyVoidOneRefs(tv, this, FooterTextInitializer.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(tv, "$receiver");
        TextPaint paint = tv.getPaint();
        Intrinsics.checkNotNullExpressionValue(paint, "paint");
        // Bold is drawn synthetically by the paint, not through a bold typeface.
        paint.setFakeBoldText(!ExperimentConfig.isSlimTextEnabled());
        // textColor is a color resource id, not an ARGB value. Slim text or the alt color flag
        // picks the slim pair, and selectByDarkMode then picks the light or dark id.
        int textColor = (ExperimentConfig.isSlimTextEnabled() || ExperimentConfig.isAltColorEnabled())
                ? SuitTextStyles.selectByDarkMode(
                tv.getContext(),
                R.color.list_footer_text_slim,
                R.color.list_footer_text_slim_dark)
                : SuitTextStyles.selectByDarkMode(
                tv.getContext(),
                R.color.list_footer_text,
                R.color.list_footer_text_dark);

        // May be null, in which case the bounds step is skipped and no icon is shown.
        Drawable drawable = DrawableUtils.getTintedDrawable(
                tv.getContext(),
                R.drawable.list_footer_retry_icon,
                textColor);

        // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the icon
        // would not show; both sides use computeTranslation(tv, 14).
        if (drawable != null) {
            drawable.setBounds(
                    0,
                    0,
                    layoutInitializer.errorFooterView.computeTranslation(tv, 14.0F),
                    layoutInitializer.errorFooterView.computeTranslation(tv, 14.0F)
            );
        }

        tv.setCompoundDrawablePadding(layoutInitializer.errorFooterView.computeTranslation(tv, 2.0F));
        // The slots are left, top, right, bottom, so the icon sits after the text.
        tv.setCompoundDrawables(null, null, drawable, null);

        ErrorFooterView footer = layoutInitializer.errorFooterView;
        // Throws NullPointerException if the lambda was built without a footer.
        Objects.requireNonNull(footer);
        // Resolve the color resource, allowing hot patches to override it
        Object patched;
        int color;
        // A patch returns an int color as a Number; if both hooks fail, ContextCompat.getColor
        // resolves the resource against the view's context.
        if (PatchProxy.isSupport(LayoutComponent.class)
                && (patched = PatchProxy.applyTwoRefs(tv, textColor, footer, LayoutComponent.class, "96")) != PatchProxyResult.class) {
            color = ((Number) patched).intValue();
        } else {
            if (PatchProxy.isSupport(ViewFactory.DefaultImpls.class)) {
                Object defaultPatched = PatchProxy.applyThreeRefs(footer, tv, textColor, null, ViewFactory.DefaultImpls.class, "14");
                if (defaultPatched != PatchProxyResult.class) {
                    color = ((Number) defaultPatched).intValue();
                } else {
                    color = ContextCompat.getColor(tv.getContext(), textColor);
                }
            } else {
                color = ContextCompat.getColor(tv.getContext(), textColor);
            }
        }
        tv.setTextColor(color);

        // Set text size
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0F);
    }

    public FooterTextInitializer(FooterLayoutInitializer layoutInitializer) {
        super(1);
        this.layoutInitializer = layoutInitializer;
    }
}
