/*
 * Blends two ColorScheme values for an animation driven by a fraction. The fraction is first
 * remapped to u, which holds at 0 for the first quarter and at 1 for the last quarter, and each
 * field then goes through the matching Evaluators helper with u. A ContentViewProvider flag
 * chooses between a palette result built with the third ColorScheme constructor and a plain one
 * built with the first, which also derives overlayAlpha from the two modes. The untyped overload
 * casts and delegates to the typed one.
 */
package app.theme2;

import app.config.ContentViewProvider;
import plugin.PluginManager;
import app.state3.Evaluators;
import app.state3.EvaluatorHelpersKt;
import app.state3.TypeEvaluator2;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * 主题估值器
 */
public class SchemeInterpolator implements TypeEvaluator2 {

    @Override
    public Object evaluate(Object startValue, Object endValue, float fraction) {
        // An argument that is not a ColorScheme throws ClassCastException here; a null passes the
        // cast and, without a patch, fails once the typed overload reads its fields.
        return evaluate((ColorScheme) startValue, (ColorScheme) endValue, fraction);
    }

    public ColorScheme evaluate(ColorScheme startValue, ColorScheme endValue, float fraction) {
        if (PatchProxy.isSupport(SchemeInterpolator.class)) {
            Object result = PatchProxy.applyThreeRefs(startValue, endValue, Float.valueOf(fraction), this, SchemeInterpolator.class, "1");
            if (result != PatchProxyResult.class) {
                return (ColorScheme) result;
            }
        }
        // u stays 0 up to fraction 0.25, reaches 1 from 0.75, and between them rises at twice the
        // fraction's rate: fraction 0.5 gives u 0.5 and fraction 0.3 gives u 0.1, so both edges
        // meet the clamps without a jump.
        float u;
        if (fraction <= 0.25f) {
            u = 0f;
        } else if (fraction >= 0.75) {
            u = 1f;
        } else {
            u = fraction * 2 - 0.5f;
        }

        // The provider from PluginManager decides the branch; this result never sets overlayAlpha,
        // iconName or titleName, so it carries overlayAlpha 0 and null names.
        if (((ContentViewProvider) PluginManager.get(-986354533)).useExtendedScheme()) {
            return new ColorScheme(
                    Evaluators.getIntEvaluator().evaluate(startValue.background, endValue.background, u),
                    Evaluators.getIntEvaluator().evaluate(startValue.foreground, endValue.foreground, u),
                    Evaluators.getIntEvaluator().evaluate(startValue.accent, endValue.accent, u),
                    Evaluators.getIntEvaluator().evaluate(startValue.highlight, endValue.highlight, u),
                    Evaluators.getIntEvaluator().evaluate(startValue.accent, endValue.highlight, u),
                    Evaluators.getIntEvaluator().evaluate(startValue.highlight, endValue.accent, u),
                    Evaluators.getIntEvaluator().evaluate(startValue.variant, endValue.variant, u),
                    Evaluators.getBooleanEvaluator().evaluate(startValue.dark, endValue.dark, u),
                    Evaluators.getBooleanEvaluator().evaluate(startValue.translucent, endValue.translucent, u),
                    Evaluators.getFloatEvaluator().evaluate(startValue.darkAlpha, endValue.darkAlpha, u),
                    Evaluators.getFloatEvaluator().evaluate(startValue.lightAlpha, endValue.lightAlpha, u),
                    (Integer) Evaluators.getObjectEvaluator().evaluate(startValue.mode, endValue.mode, u),
                    startValue.primaryIcon, endValue.primaryIcon,
                    startValue.secondaryIcon, endValue.secondaryIcon,
                    startValue.primaryGradient, endValue.primaryGradient,
                    startValue.secondaryShades, endValue.secondaryShades,
                    u
            );
        }

        // Equal modes keep the start overlayAlpha; when exactly one side is mode 0 it ramps toward
        // 255 on entering mode 0 and toward 0 on leaving it, matching the short constructor's 255
        // for mode 0. Example: start mode 1, end mode 0, u 0.5 gives (int) 127.5 = 127. Two
        // different non-zero modes give 0.
        int overlayAlpha;
        int startMode = startValue.mode;
        int endMode = endValue.mode;
        if (startMode == endMode) {
            overlayAlpha = startValue.overlayAlpha;
        } else if (startMode == 0 || endMode == 0) {
            if (startMode != 0) {
                overlayAlpha = (int) (255 * u);
            } else {
                overlayAlpha = (int) ((1 - u) * 255);
            }
        } else {
            overlayAlpha = 0;
        }
        // Icon and title names go through the object evaluator, while variant and the palette
        // fields stay at the first constructor's defaults.
        return new ColorScheme(
            Evaluators.getIntEvaluator().evaluate(startValue.background, endValue.background, u),
            Evaluators.getIntEvaluator().evaluate(startValue.foreground, endValue.foreground, u),
            Evaluators.getIntEvaluator().evaluate(startValue.accent, endValue.accent, u),
            Evaluators.getIntEvaluator().evaluate(startValue.highlight, endValue.highlight, u),
            Evaluators.getIntEvaluator().evaluate(startValue.accent, endValue.highlight, u),
            Evaluators.getIntEvaluator().evaluate(startValue.highlight, endValue.accent, u),
            Evaluators.getBooleanEvaluator().evaluate(startValue.dark, endValue.dark, u),
            Evaluators.getBooleanEvaluator().evaluate(startValue.translucent, endValue.translucent, u),
            Evaluators.getFloatEvaluator().evaluate(startValue.darkAlpha, endValue.darkAlpha, u),
            Evaluators.getFloatEvaluator().evaluate(startValue.lightAlpha, endValue.lightAlpha, u),
            overlayAlpha,
            (Integer) Evaluators.getObjectEvaluator().evaluate(startValue.mode, endValue.mode, u),
            (String) Evaluators.getObjectEvaluator().evaluate(startValue.iconName, endValue.iconName, u),
            (String) Evaluators.getObjectEvaluator().evaluate(startValue.titleName, endValue.titleName, u)
        );
    }

    @Override
    public Object evaluateWithTag(Object startValue, Object endValue, float fraction, Object extra) {
        // Passes this evaluator and the extra argument to EvaluatorHelpersKt.evaluate, leaving the
        // handling of extra to that helper.
        return EvaluatorHelpersKt.evaluate(this, startValue, endValue, fraction, extra);
    }
}
