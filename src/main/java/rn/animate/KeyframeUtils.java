/*
 * Builds Android property-animation pieces for script-driven animations. addIntKeyframe and
 * addFloatKeyframe collect eased keyframes per property into a map the caller owns. The of*
 * factories make single-value holders whose names choose the setter an ObjectAnimator calls by
 * reflection, so "translationX" calls setTranslationX.
 */
package rn.animate;

import android.animation.ArgbEvaluator;
import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.AnimationUtils;

/** Property holders and keyframes of the script animations, named by the ViewWrapper's properties. */
public final class KeyframeUtils {

    private KeyframeUtils() {
    }

    /** Adds an int frame at offset to the property's frames, eased from the frame before by easing. */
    public static void addIntKeyframe(Map<String, List<Keyframe>> frames, String property, float offset, int value, String easing) {
        Keyframe keyframe = Keyframe.ofInt(offset, value);
        keyframe.setInterpolator(AnimationUtils.getInterpolator(easing));
        // The list is created on the property's first frame, and frames are appended in call
        // order; nothing here sorts them, so the list's order is the call order.
        frames.computeIfAbsent(property, k -> new ArrayList<>()).add(keyframe);
    }

    /**
     * Works like addIntKeyframe but for float values such as opacity or rotation; nothing here
     * checks whether int and float frames are mixed in one property's list.
     */
    public static void addFloatKeyframe(Map<String, List<Keyframe>> frames, String property, float offset, float value, String easing) {
        Keyframe keyframe = Keyframe.ofFloat(offset, value);
        keyframe.setInterpolator(AnimationUtils.getInterpolator(easing));
        frames.computeIfAbsent(property, k -> new ArrayList<>()).add(keyframe);
    }

    public static PropertyValuesHolder ofWidth(int value) {
        // With a single value, the animator reads the start value from the target's getter and
        // animates to this value, so the target needs both getWidth and setWidth.
        return PropertyValuesHolder.ofInt("width", value);
    }

    public static PropertyValuesHolder ofHeight(int value) {
        return PropertyValuesHolder.ofInt("height", value);
    }

    public static PropertyValuesHolder ofBackgroundColor(int value) {
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt("backgroundColor", value);
        // Colours are packed ARGB ints; without this evaluator the int would be interpolated as
        // one number and carries would bleed between channels, so each channel is blended on its
        // own.
        holder.setEvaluator(new ArgbEvaluator());
        return holder;
    }

    public static PropertyValuesHolder ofColor(int value) {
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt("color", value);
        holder.setEvaluator(new ArgbEvaluator());
        return holder;
    }

    public static PropertyValuesHolder ofOpacity(float value) {
        return PropertyValuesHolder.ofFloat("opacity", value);
    }

    public static PropertyValuesHolder ofTranslationX(float value) {
        return PropertyValuesHolder.ofFloat("translationX", value);
    }

    public static PropertyValuesHolder ofTranslationY(float value) {
        return PropertyValuesHolder.ofFloat("translationY", value);
    }

    public static PropertyValuesHolder ofRotation(float value) {
        return PropertyValuesHolder.ofFloat("rotation", value);
    }

    public static PropertyValuesHolder ofRotationX(float value) {
        return PropertyValuesHolder.ofFloat("rotationX", value);
    }

    public static PropertyValuesHolder ofRotationY(float value) {
        return PropertyValuesHolder.ofFloat("rotationY", value);
    }

    public static PropertyValuesHolder ofScaleX(float value) {
        return PropertyValuesHolder.ofFloat("scaleX", value);
    }

    public static PropertyValuesHolder ofScaleY(float value) {
        return PropertyValuesHolder.ofFloat("scaleY", value);
    }

    public static PropertyValuesHolder ofCameraDistance(float value) {
        return PropertyValuesHolder.ofFloat("cameraDistance", value);
    }
}
