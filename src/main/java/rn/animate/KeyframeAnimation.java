/*
 * Builds an Android ObjectAnimator from a list of keyframes sent over the React Native bridge, and
 * writes fill values onto the view. parseOptions turns the options map into KeyframeOptions.
 * createPropertyValuesHolders then turns each keyframe's width, height, colors, opacity and
 * transform into per-property Keyframe lists. It fills the gaps, sorts the lists, reverses them
 * for reverse directions and records the first and last values in startValues and endValues.
 * createAnimator wraps the view in a ViewWrapper, keeps it in wrapper, and sets repeat, timing,
 * easing and direction. setViewProperties writes recorded values straight onto that wrapper, so it
 * does nothing until createAnimator has run.
 */
package rn.animate;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.View;

import util.AnimationUtils;
import util.MatrixDecomposer;
import util.TransformUtils;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.kuaishou.kds.animate.core.BaseAnimation;
import com.kuaishou.kds.animate.core.KeyframeComparator;
import com.kuaishou.kds.animate.core.ViewWrapper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import options.KeyframeOptions;
import ui.DisplayUtils;
import ui.TransformParser;
import ui.PixelUtils;

/**
 * 关键帧动画
 */
public class KeyframeAnimation extends BaseAnimation {
    /**
     * The object the animator drives. It stays null until createAnimator finds a view, and
     * setViewProperties writes to it directly.
     */
    public ViewWrapper wrapper;

    public static final int DEFAULT_FLAGS = 0;

    public KeyframeAnimation(AnimationContext context) {
        super(context);
    }

    /**
     * 设置属性帧
     */
    public final void setViewProperties(Map<String, Object> properties) {
        // When the patch hook reports that it handled the call, the normal body is skipped; each
        // method here first offers its call to PatchProxy this way.
        if (PatchProxy.applyVoidOneRefs(properties, this, KeyframeAnimation.class, "8")) {
            return;
        }
        // Nothing is applied before createAnimator has created the wrapper, or when no values were
        // recorded.
        if (null == wrapper || null == properties || properties.size() <= 0) {
            return;
        }
        // Each known key maps to one wrapper setter and unknown keys are ignored. The casts expect
        // Float for float properties and Integer for width, height and colors; any other value
        // type throws ClassCastException.
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            if (TextUtils.equals(key, "translationX")) {
                wrapper.setTranslationX((Float) value);
            } else if (TextUtils.equals(key, "translationY")) {
                wrapper.setTranslationY((Float) value);
            } else if (TextUtils.equals(key, "color")) {
                wrapper.setColor((Integer) value);
            } else if (TextUtils.equals(key, "backgroundColor")) {
                wrapper.setBackgroundColor((Integer) value);
            } else  if (TextUtils.equals(key, "rotationX")) {
                wrapper.setRotationX((Float) value);
            } else  if (TextUtils.equals(key, "rotationY")) {
                wrapper.setRotationY((Float) value);
            } else  if (TextUtils.equals(key, "cameraDistance")) {
                wrapper.setCameraDistance((Float) value);
            } else  if (TextUtils.equals(key, "rotation")) {
                wrapper.setRotation((Float) value);
            } else  if (TextUtils.equals(key, "scaleX")) {
                wrapper.setScaleX((Float) value);
            } else  if (TextUtils.equals(key, "scaleY")) {
                wrapper.setScaleY((Float) value);
            } else  if (TextUtils.equals(key, "opacity")) {
                wrapper.setOpacity((Float) value);
            } else  if (TextUtils.equals(key, "width")) {
                wrapper.setWidth((Integer)value);
            } else  if (TextUtils.equals(key, "height")) {
                wrapper.setHeight((Integer)value);
            }
        }
    }

    @Override
    public void applyFillMode() {
        if (PatchProxy.applyVoid(null, this, KeyframeAnimation.class, "7")) {
            return;
        }
        // fill "backwards" puts the first keyframe values on the view and "forwards" the last. Any
        // other fill, including null, leaves the view unchanged, because TextUtils.equals accepts
        // null.
        if (TextUtils.equals("backwards", ((KeyframeOptions) animationOptions).fill)) {
            setViewProperties(startValues);
        } else if (TextUtils.equals("forwards", ((KeyframeOptions) animationOptions).fill)) {
            setViewProperties(endValues);
        }
    }

    @Override
    public void onSetActive(boolean active) {
        if (PatchProxy.isSupport(KeyframeAnimation.class) && PatchProxy.applyVoidOneRefs(active, this, KeyframeAnimation.class, "6")) {
            return;
        }
        // After the base class updates its active state, the view is reset to the first keyframe
        // values; this only takes effect once wrapper exists.
        super.onSetActive(active);
        setViewProperties(startValues);
    }

    @Override
    public Animator createAnimator(AnimationContext context, List holders, Object options) {

        Animator animator = null;
        KeyframeOptions keyframeOptions = (KeyframeOptions) options;
        // A patch result other than the PatchProxyResult marker class replaces the animator built
        // below.
        Object patchResult = PatchProxy.applyThreeRefs(context, holders, keyframeOptions, this, KeyframeAnimation.class, "5");
        if (patchResult != PatchProxyResult.class) {
            return (Animator) patchResult;
        }
        View view = context.getView();
        // Without a view no animator is built, null is returned and wrapper keeps its previous
        // value.
        if (null == view) {
            return animator;
        }
        // The wrapper is stored in the field so that later fill and activation calls write to the
        // same object the animator drives.
        wrapper = new ViewWrapper(context.reactContext, context.viewTag, view);
        animator = ObjectAnimator.ofPropertyValuesHolder(wrapper, (PropertyValuesHolder[]) holders.toArray(new PropertyValuesHolder[]{}));
        ObjectAnimator objectAnimator = (ObjectAnimator) animator;

        // repeatCount
        int repeat = keyframeOptions.iterations;
        // iterations counts total plays while setRepeatCount counts extra plays, so 3 becomes 2
        // and 1 becomes 0. Zero or negative values pass through unchanged, and -1 equals
        // ValueAnimator.INFINITE.
        objectAnimator.setRepeatCount(repeat > 0 ? (repeat - 1) : repeat);

        // duration and delay
        objectAnimator.setDuration(keyframeOptions.duration);
        objectAnimator.setStartDelay(keyframeOptions.delay);

        // interpolator
        objectAnimator.setInterpolator(AnimationUtils.getInterpolator(keyframeOptions.easing));

        // direction
        if (TextUtils.equals(keyframeOptions.direction, "alternate") ||
                TextUtils.equals(keyframeOptions.direction, "alternate-reverse")) {
            // Both alternate directions flip every other repeat. The reversed start of
            // alternate-reverse comes from the value swap in createPropertyValuesHolders, not from
            // the animator.
            objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        }

        return animator;
    }

    /**
     * Reads frames.keyframes, each a map with an offset plus optional properties, and returns one
     * keyframe holder per property that appears in any keyframe. It reads direction from
     * animationOptions, so parseOptions' KeyframeOptions must already be stored there. It also
     * overwrites startValues and endValues for each property.
     */
    @Override
    public List<PropertyValuesHolder> createPropertyValuesHolders(ReadableMap frames) {
        Object patchResult = PatchProxy.applyOneRefs(frames, this, KeyframeAnimation.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (List) patchResult;
        }
        // 存储Holder的列表
        List<PropertyValuesHolder> holders = new ArrayList<>();

        // 关键帧的offset列表
        List<Float> keyframeOffsets = new ArrayList<>();
        ReadableArray array = frames.getArray("keyframes");

        // A missing or empty keyframes array yields an empty list and leaves startValues and
        // endValues untouched.
        if (null == array || array.size() <= 0) {
            return holders;
        }

        // 属性名与Keyframes的映射
        Map<String, List<Keyframe>> propertyNameKeyframeMap = new HashMap<>();
        ReadableMap keyframeMap;

        for (int i = 0; i < array.size(); i++) {
            keyframeMap = array.getMap(i);
            // When the per-keyframe hook handles a keyframe, that keyframe is skipped entirely and
            // its offset is not recorded.
            if (PatchProxy.applyVoidThreeRefs(keyframeMap, propertyNameKeyframeMap, keyframeOffsets, this, KeyframeAnimation.class, "3")) {
                continue;
            }

            // ---- Keyframe basic option ----
            Map<String, Object> optionsMap = AnimationUtils.toMap(keyframeMap);
            // Every keyframe's offset is recorded even if it sets no property, so gap filling
            // later adds a value at that offset for every property.
            float offset = (float) keyframeMap.getDouble("offset");
            keyframeOffsets.add(offset);
            // A keyframe without easing produces the string "null" from String.valueOf, and that
            // string is passed on to KeyframeUtils.
            String easing = String.valueOf(optionsMap.get("easing"));

            if (optionsMap.containsKey("width")) {
                // Width and height are normalized, converted to pixels and truncated to int.
                KeyframeUtils.addIntKeyframe(propertyNameKeyframeMap, "width", offset, (int)PixelUtils.toPixel(AnimationUtils.normalize(keyframeMap.getInt("width"))), easing);
            }
            if (optionsMap.containsKey("height")) {
                KeyframeUtils.addIntKeyframe(propertyNameKeyframeMap, "height", offset, (int)PixelUtils.toPixel(AnimationUtils.normalize(keyframeMap.getInt("height"))), easing);
            }
            //  ---- Background and text color ----
            if (optionsMap.containsKey("backgroundColor")) {
                // Colors arrive as packed int values and are cast directly, with no pixel
                // conversion.
                KeyframeUtils.addIntKeyframe(propertyNameKeyframeMap, "backgroundColor", offset, (int) optionsMap.get("backgroundColor"), easing);
            }
            if (optionsMap.containsKey("color")) {
                KeyframeUtils.addIntKeyframe(propertyNameKeyframeMap, "color", offset, (int) optionsMap.get("color"), easing);
            }

            // ---- Opacity ----
            if (optionsMap.containsKey("opacity")) {
                KeyframeUtils.addFloatKeyframe(propertyNameKeyframeMap, "opacity", offset, (float) keyframeMap.getDouble("opacity"), easing);
            }

            // ---- Transform ----
            if (keyframeMap.hasKey("transform")) {
                ReadableArray transformArray = keyframeMap.getArray("transform");
                // decomposition, transformMatrix and eulerAngles are shared fields reused for
                // every keyframe, so the decomposition is reset before each transform is parsed.
                decomposition.reset();

                TransformParser.toMatrix(transformArray, transformMatrix); // 1、计算最终矩阵
                TransformUtils.toEulerAngles(transformArray, eulerAngles); // 2、计算欧拉角

                // Translation and scale come from decomposing the combined matrix. Rotations come
                // from the Euler angles computed from the transform list itself.
                MatrixDecomposer.decompose(transformMatrix, decomposition); // 3、分解出平移、旋转、缩放
                // translate
                float translationX = PixelUtils.toPixel(AnimationUtils.normalize((float) decomposition.translation[0]));
                float translationY = PixelUtils.toPixel(AnimationUtils.normalize((float) decomposition.translation[1]));
                KeyframeUtils.addFloatKeyframe(propertyNameKeyframeMap, "translationX", offset, translationX, easing);
                KeyframeUtils.addFloatKeyframe(propertyNameKeyframeMap, "translationY", offset, translationY, easing);
                // rotate
                float rotate = (float) eulerAngles[2];
                float rotateX = (float) eulerAngles[0];
                float rotateY = (float) eulerAngles[1];
                KeyframeUtils.addFloatKeyframe(propertyNameKeyframeMap, "rotation", offset, rotate, easing);
                KeyframeUtils.addFloatKeyframe(propertyNameKeyframeMap, "rotationX", offset, rotateX, easing);
                KeyframeUtils.addFloatKeyframe(propertyNameKeyframeMap, "rotationY", offset, rotateY, easing);
                // scale
                float scaleX = AnimationUtils.normalize((float) decomposition.scale[0]);
                float scaleY = AnimationUtils.normalize((float) decomposition.scale[1]);
                KeyframeUtils.addFloatKeyframe(propertyNameKeyframeMap, "scaleX", offset, scaleX, easing);
                KeyframeUtils.addFloatKeyframe(propertyNameKeyframeMap, "scaleY", offset, scaleY, easing);
                // cameraDistance
                if (decomposition.perspective.length > 2) {
                    float scaleCamera = (float) decomposition.perspective[2];
                    // A zero perspective term is replaced with a small nonzero constant so the
                    // reciprocal below stays finite.
                    if (scaleCamera==0) {
                        scaleCamera = 0.00078125f;
                    }
                    // Camera distance is density squared times -1/p, times cameraDistanceScale,
                    // then normalized. For example, p = -0.001 and density 2 give 4 × 1000 = 4000
                    // before scaling.
                    scaleCamera = - 1 / scaleCamera;
                    float densityDpi = DisplayUtils.getScreenMetrics().density;
                    densityDpi = densityDpi * densityDpi * scaleCamera;
                    densityDpi = AnimationUtils.normalize(densityDpi * cameraDistanceScale);
                    KeyframeUtils.addFloatKeyframe(propertyNameKeyframeMap, "cameraDistance", offset, densityDpi, easing);
                }
            }
        }

        // 判断当前的keyframe是否缺少旋转(translation, rotation, scale, 颜色)
        if (!PatchProxy.applyVoidTwoRefs(propertyNameKeyframeMap, keyframeOffsets, this, KeyframeAnimation.class, "2")) {
            // Each property's keyframes are checked against all recorded offsets, so that every
            // holder ends up with a keyframe at every offset.
            for (Map.Entry<String, List<Keyframe>> stringListEntry : propertyNameKeyframeMap.entrySet()) {
                String propertyName = stringListEntry.getKey();
                List<Keyframe> list = stringListEntry.getValue();
                // 统计出已经有属性的offset列表
                List<Float> existOffsets = new ArrayList<>();
                for (Float offset : keyframeOffsets) {
                    for (Keyframe keyframe : list) {
                        // The Float offset is unboxed, so fractions are matched by exact float
                        // equality.
                        if (keyframe.getFraction() == offset) {
                            existOffsets.add(offset);
                        }
                    }
                }

                // 将当前属性排除掉已有的offset,剩下的就是缺失的offset列表
                ArrayList<Float> missingOffsets = new ArrayList<>(keyframeOffsets);
                // missingOffsets keeps only the offsets where this property has no keyframe; when
                // removeAll removes nothing, the property is skipped.
                if (!missingOffsets.removeAll(existOffsets)) {
                    continue;
                }

                // 为缺失的offset添加上对应的
                for (float missingOffset : missingOffsets) {
                    // 属性类型的判断结果决定补充的值的类型
                    boolean intProperty;
                    // The hook may decide whether the property is int-valued. Otherwise width,
                    // height and both colors count as int properties and all others as float.
                    Object typeCheck = PatchProxy.applyOneRefs(propertyName, null, AnimationUtils.class, "4");
                    if (typeCheck != PatchProxyResult.class) {
                        intProperty = ((Boolean) typeCheck).booleanValue();
                    } else {
                        intProperty = TextUtils.equals(propertyName, "width") || TextUtils.equals(propertyName, "height")
                                || TextUtils.equals(propertyName, "color") || TextUtils.equals(propertyName, "backgroundColor");
                    }
                    //添加缺少的属性的Keyframe
                    if (intProperty) {
                        KeyframeUtils.addIntKeyframe(propertyNameKeyframeMap, propertyName, missingOffset, 0, "linear");
                    } else {
                        // Missing scale and opacity default to 1 and other float properties to 0.
                        // With keyframes at 0, 0.5 and 1 and opacity set only at 0 and 1, an
                        // opacity of 1f is added at 0.5.
                        float fillValue = (TextUtils.equals(propertyName, "scaleX") || TextUtils.equals(propertyName, "scaleY")
                                || TextUtils.equals(propertyName, "opacity")) ? 1f : 0f;
                        KeyframeUtils.addFloatKeyframe(propertyNameKeyframeMap, propertyName, missingOffset, fillValue, "linear");
                    }
                }
            }

            // 根据offset大小进行排序
            for (Map.Entry<String, List<Keyframe>> entry : propertyNameKeyframeMap.entrySet()) {
                List<Keyframe> list = entry.getValue();
                // Filled keyframes can sit out of order, so each list is sorted by fraction with
                // KeyframeComparator before it becomes a holder.
                Collections.sort(list, KeyframeComparator.INSTANCE);

                // 根据direction 重设置value值
                if (TextUtils.equals(((KeyframeOptions) animationOptions).direction, "reverse") ||
                        TextUtils.equals(((KeyframeOptions) animationOptions).direction, "alternate-reverse")) {
                    int size = list.size();
                    for (int i = 0; i < size / 2; i++) {
                        Object frontValue = list.get(i).getValue();
                        Object backValue = list.get(size - i - 1).getValue();
                        list.get(i).setValue(backValue);
                        list.get(size - i - 1).setValue(frontValue);
                    }
                }
            }
        }


        // translation, rotation, scale, color也需要在最外层在创建一个Holder并添加初始值
        for (Map.Entry<String, List<Keyframe>> entry : propertyNameKeyframeMap.entrySet()) {
            String propertyName = entry.getKey();
            List<Keyframe> list = entry.getValue();

            // 记录fill="forward","fill="backward"的值
            if (list != null && list.size() > 0) {
                // startValues takes the first sorted value and endValues the last, so after a
                // reverse swap they hold the reversed ends; applyFillMode and onSetActive read
                // them.
                startValues.put(propertyName, list.get(0).getValue());
                endValues.put(propertyName, list.get(list.size() - 1).getValue());
            }

            // 创建KeyframeHolder
            PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(propertyName, list.toArray(new Keyframe[0]));
            // 颜色属性使用ARGB插值
            if (TextUtils.equals(propertyName, "backgroundColor") || TextUtils.equals(propertyName, "color")) {
                // ArgbEvaluator interpolates the alpha, red, green and blue channels separately
                // instead of the packed integer as one number.
                holder.setEvaluator(new ArgbEvaluator());
            }
            holders.add(holder);
        }

        return holders;
    }


    @Override
    public Object parseOptions(ReadableMap argsMap) {
        Object result;
        // Only keys present in options are copied onto a new KeyframeOptions, so absent keys keep
        // its defaults. Numeric values must be Integer, or the casts throw.
        if ((result = PatchProxy.applyOneRefs(argsMap, this, KeyframeAnimation.class, "4")) == PatchProxyResult.class) {
            ReadableMap optionsMap = argsMap.getMap("options");
            KeyframeOptions options = new KeyframeOptions();
            Map<String, Object> stringObjectMap = AnimationUtils.toMap(optionsMap);
            if (stringObjectMap.containsKey("duration")) {
                options.duration = (int) stringObjectMap.get("duration");
            }
            if (stringObjectMap.containsKey("delay")) {
                options.delay = (int) stringObjectMap.get("delay");
            }
            if (stringObjectMap.containsKey("endDelay")) {
                options.endDelay = (int) stringObjectMap.get("endDelay");
            }
            if (stringObjectMap.containsKey("easing")) {
                options.easing = String.valueOf(stringObjectMap.get("easing"));
            }
            if (stringObjectMap.containsKey("direction")) {
                options.direction = String.valueOf(stringObjectMap.get("direction"));

            }
            if (stringObjectMap.containsKey("fill")) {
                options.fill = String.valueOf(stringObjectMap.get("fill"));
            }

            if (stringObjectMap.containsKey("iterations")) {
                options.iterations = (Integer) stringObjectMap.get("iterations");
            }
            result = options;
        }
        return result;
    }
}
