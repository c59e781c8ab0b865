/*
 * Blends two LabelStyle values for an animation fraction f and returns a new LabelStyle built
 * through LabelStyle.Builder. Colors, alphas, sizes and shadow values are blended by the shared
 * evaluators. Integer layout values, strings and mode go through the object evaluator. Text, icon
 * and badge fields whose values differ get a cross-fade alpha, and so does a change of mode.
 * evaluateWithTag hands off to a shared helper and passes this evaluator along.
 */
package app.ui.style;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.state3.EvaluatorHelpersKt;
import app.state3.Evaluators;
import app.state3.TypeEvaluator2;
import util.StringUtils;
import style.LabelStyle;

public class StyleEvaluator implements TypeEvaluator2 {
  @Override
  public Object evaluate(Object obj, Object obj2, float f) {
    LabelStyle from = (LabelStyle) obj;
    LabelStyle to = (LabelStyle) obj2;
    // When PatchProxy supports this class and returns something other than the PatchProxyResult
    // marker, that result is returned in place of the computed blend.
    if (PatchProxy.isSupport(StyleEvaluator.class)) {
      Object patched = PatchProxy.applyThreeRefs(from, to, f, this, StyleEvaluator.class, "1");
      if (patched != PatchProxyResult.class) {
        return (LabelStyle) patched;
      }
    }
    // In mode 2 the other side's background color is kept and only its alpha changes.
    int backgroundColor;
    float backgroundFromAlpha;
    float backgroundToAlpha;
    // If from is in mode 2, to's color is used and backgroundToAlpha rises with f. If only to is
    // in mode 2, from's color is kept and backgroundToAlpha falls as 1 - f, so f = 0.25 gives
    // 0.75. When both are in mode 2, the first branch applies. With neither in mode 2, the colors
    // blend and the alphas stay at 0 and 1.
    if (from.mode == 2) {
      backgroundColor = to.backgroundColor;
      backgroundFromAlpha = 0.0f;
      backgroundToAlpha = f;
    } else if (to.mode == 2) {
      backgroundColor = from.backgroundColor;
      backgroundToAlpha = 1.0f - f;
      backgroundFromAlpha = 0.0f;
    } else {
      backgroundColor = Evaluators.getIntEvaluator().evaluate(from.backgroundColor, to.backgroundColor, f);
      backgroundFromAlpha = 0.0f;
      backgroundToAlpha = 1.0f;
    }
    // Drops to 0 at the midpoint and rises back to 1, for values that are swapped instead of blended.
    float crossFadeAlpha = f < 0.5f ? 1.0f - (f * 2.0f) : (f * 2.0f) - 1.0f;
    float modeAlpha = 1.0f;
    // modeAlpha stays 1 when both styles share a mode; otherwise it follows the cross-fade. It is
    // also the fallback alpha for text fields whose values match.
    if (from.mode != to.mode) {
      modeAlpha = crossFadeAlpha;
    }
    // Each text field fades through the midpoint when its own value changes. An unchanged value
    // still fades if the mode changes. badgeAlpha writes the test with its branches swapped but
    // gives the same result.
    float titleAlpha = !StringUtils.isEqual(from.title, to.title) ? crossFadeAlpha : modeAlpha;
    float subtitleAlpha = !StringUtils.isEqual(from.subtitle, to.subtitle) ? crossFadeAlpha : modeAlpha;
    float iconAlpha = !StringUtils.isEqual(from.iconUrl, to.iconUrl) ? crossFadeAlpha : modeAlpha;
    float badgeAlpha = StringUtils.isEqual(from.badgeText, to.badgeText) ? modeAlpha : crossFadeAlpha;
    LabelStyle.Builder builder = new LabelStyle.Builder();
    // Each color is blended by the int evaluator. The cross pairs below also blend from's primary
    // toward to's secondary and the reverse, for both color and alpha.
    int secondaryColor = Evaluators.getIntEvaluator().evaluate(from.secondaryColor, to.secondaryColor, f);
    int primaryColor = Evaluators.getIntEvaluator().evaluate(from.primaryColor, to.primaryColor, f);
    builder.secondaryColor = secondaryColor;
    builder.primaryColor = primaryColor;
    builder.primaryToSecondaryColor = Evaluators.getIntEvaluator().evaluate(from.primaryColor, to.secondaryColor, f);
    builder.secondaryToPrimaryColor = Evaluators.getIntEvaluator().evaluate(from.secondaryColor, to.primaryColor, f);
    builder.primaryToSecondaryAlpha = Evaluators.getFloatEvaluator().evaluate(from.primaryAlpha, to.secondaryAlpha, f);
    builder.secondaryToPrimaryAlpha = Evaluators.getFloatEvaluator().evaluate(from.secondaryAlpha, to.primaryAlpha, f);
    builder.textColor = Evaluators.getIntEvaluator().evaluate(from.textColor, to.textColor, f);
    builder.iconColor = Evaluators.getIntEvaluator().evaluate(from.iconColor, to.iconColor, f);
    // The background values come from the mode 2 branches above, not from a fresh blend.
    builder.backgroundColor = backgroundColor;
    builder.backgroundFromAlpha = backgroundFromAlpha;
    builder.backgroundToAlpha = backgroundToAlpha;
    builder.dividerColor = Evaluators.getIntEvaluator().evaluate(from.dividerColor, to.dividerColor, f);
    builder.boldText = Evaluators.getBooleanEvaluator().evaluate(from.boldText, to.boldText, f);
    // Padding, margins, gravity, maxLines and mode go through the object evaluator and are cast to
    // Integer and unboxed. A result that is not an Integer throws ClassCastException, and a null
    // result throws NullPointerException.
    int paddingLeft = (Integer) Evaluators.getObjectEvaluator().evaluate(from.paddingLeft, to.paddingLeft, f);
    int paddingTop = (Integer) Evaluators.getObjectEvaluator().evaluate(from.paddingTop, to.paddingTop, f);
    int paddingRight = (Integer) Evaluators.getObjectEvaluator().evaluate(from.paddingRight, to.paddingRight, f);
    int paddingBottom = (Integer) Evaluators.getObjectEvaluator().evaluate(from.paddingBottom, to.paddingBottom, f);
    builder.paddingLeft = paddingLeft;
    builder.paddingTop = paddingTop;
    builder.paddingRight = paddingRight;
    builder.paddingBottom = paddingBottom;
    builder.clipToPadding = Evaluators.getBooleanEvaluator().evaluate(from.clipToPadding, to.clipToPadding, f);
    int marginLeft = (Integer) Evaluators.getObjectEvaluator().evaluate(from.marginLeft, to.marginLeft, f);
    int marginTop = (Integer) Evaluators.getObjectEvaluator().evaluate(from.marginTop, to.marginTop, f);
    int marginRight = (Integer) Evaluators.getObjectEvaluator().evaluate(from.marginRight, to.marginRight, f);
    int marginBottom = (Integer) Evaluators.getObjectEvaluator().evaluate(from.marginBottom, to.marginBottom, f);
    builder.marginLeft = marginLeft;
    builder.marginTop = marginTop;
    builder.marginRight = marginRight;
    builder.marginBottom = marginBottom;
    builder.shadowRadius = Evaluators.getFloatEvaluator().evaluate(from.shadowRadius, to.shadowRadius, f);
    int shadowColor = Evaluators.getIntEvaluator().evaluate(from.shadowColor, to.shadowColor, f);
    float shadowRadius = Evaluators.getFloatEvaluator().evaluate(from.shadowRadius, to.shadowRadius, f);
    float shadowDx = Evaluators.getFloatEvaluator().evaluate(from.shadowDx, to.shadowDx, f);
    float shadowDy = Evaluators.getFloatEvaluator().evaluate(from.shadowDy, to.shadowDy, f);
    // The shadow is always marked enabled, whatever the two styles hold. Its color, radius and
    // offsets come from the values blended just above.
    builder.shadowEnabled = true;
    builder.shadowColor = shadowColor;
    builder.shadowRadius = shadowRadius;
    builder.shadowDx = shadowDx;
    builder.shadowDy = shadowDy;
    // mode holds the evaluated value, while fromMode and toMode end up holding from.mode and
    // to.mode.
    int mode = (Integer) Evaluators.getObjectEvaluator().evaluate(from.mode, to.mode, f);
    builder.mode = mode;
    builder.fromMode = mode;
    builder.toMode = mode;
    builder.fromMode = from.mode;
    builder.toMode = to.mode;
    builder.modeAlpha = modeAlpha;
    builder.textSize = Evaluators.getFloatEvaluator().evaluate(from.textSize, to.textSize, f);
    // cornerRadius is an int on both sides, so it is blended as a float and then truncated toward
    // zero by intValue; a blended 6.8 becomes 6.
    builder.cornerRadius = Evaluators.getFloatEvaluator().evaluate((float) from.cornerRadius, (float) to.cornerRadius, f).intValue();
    builder.strokeColor = Evaluators.getIntEvaluator().evaluate(from.strokeColor, to.strokeColor, f);
    builder.strokeWidth = Evaluators.getFloatEvaluator().evaluate(from.strokeWidth, to.strokeWidth, f);
    builder.gravity = (Integer) Evaluators.getObjectEvaluator().evaluate(from.gravity, to.gravity, f);
    builder.indicatorColor = Evaluators.getIntEvaluator().evaluate(from.indicatorColor, to.indicatorColor, f);
    builder.selectedColor = Evaluators.getIntEvaluator().evaluate(from.selectedColor, to.selectedColor, f);
    builder.maxLines = (Integer) Evaluators.getObjectEvaluator().evaluate(from.maxLines, to.maxLines, f);
    // Each string comes from the object evaluator and is paired with its alpha from above.
    builder.title = (String) Evaluators.getObjectEvaluator().evaluate(from.title, to.title, f);
    builder.titleAlpha = titleAlpha;
    builder.subtitle = (String) Evaluators.getObjectEvaluator().evaluate(from.subtitle, to.subtitle, f);
    builder.subtitleAlpha = subtitleAlpha;
    builder.iconUrl = (String) Evaluators.getObjectEvaluator().evaluate(from.iconUrl, to.iconUrl, f);
    builder.iconAlpha = iconAlpha;
    builder.badgeText = (String) Evaluators.getObjectEvaluator().evaluate(from.badgeText, to.badgeText, f);
    builder.badgeAlpha = badgeAlpha;
    // The builder also records both tags and the raw fraction next to the blended values.
    builder.fromTag = from.tag;
    builder.toTag = to.tag;
    builder.fraction = f;
    return builder.build();
  }

  @Override
  public Object evaluateWithTag(Object obj, Object obj2, float f, Object obj3) {
    return EvaluatorHelpersKt.evaluate(this, obj, obj2, f, obj3);
  }
}
