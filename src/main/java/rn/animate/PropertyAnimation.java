/*
 * Animates a view straight to one set of target property values, without keyframe lists,
 * iterations, direction or fill. parseOptions reads duration, delay and easing into BasicOptions.
 * createPropertyValuesHolders turns width, height, colors, opacity and a transform into one target
 * holder per property. createAnimator applies those holders to a new ViewWrapper around the
 * context's view. The transform is decomposed the same way as in KeyframeAnimation, reusing the
 * inherited matrix, Euler angle and decomposition fields.
 */
package rn.animate;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

import util.AnimationUtils;
import util.MatrixDecomposer;
import util.TransformUtils;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.kuaishou.kds.animate.core.BaseAnimation;
import com.kuaishou.kds.animate.core.ViewWrapper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import options.BasicOptions;
import ui.DisplayUtils;
import ui.TransformParser;
import ui.PixelUtils;

public class PropertyAnimation extends BaseAnimation{

    public PropertyAnimation(AnimationContext context) {
        super(context);
    }

    /**
     * No start or end values are recorded here, so fill has nothing to apply to the view.
     */
    @Override
    public void applyFillMode() {
        return;
    }


    @Override
    public Object parseOptions(ReadableMap argsMap) {
        Object result;
        // duration and delay arrive as Integer and are widened to long. Absent keys keep the
        // BasicOptions defaults, and option keys other than these three are ignored.
        if ((result = PatchProxy.applyOneRefs(argsMap, this, PropertyAnimation.class, "2")) == PatchProxyResult.class) {
            ReadableMap optionsMap = argsMap.getMap("options");
            BasicOptions options = new BasicOptions();
            Map<String, Object> stringObjectMap = AnimationUtils.toMap(optionsMap);

            if (stringObjectMap.containsKey("duration")) {
                options.duration = Integer.valueOf((Integer)stringObjectMap.get("duration")).longValue();
            }
            if (stringObjectMap.containsKey("delay")) {
                options.delay = Integer.valueOf((Integer)stringObjectMap.get("delay")).longValue();
            }
            if (stringObjectMap.containsKey("easing")) {
                options.easing = String.valueOf(stringObjectMap.get("easing"));
            }
            result = options;
        }
        return result;
    }

    @Override
    public Animator createAnimator(AnimationContext context, List holders, Object options) {
        BasicOptions basicOptions = (BasicOptions) options;
        Object anim;
        // A patch result other than the PatchProxyResult marker class is returned instead of the
        // animator built here.
        if ((anim = PatchProxy.applyThreeRefs(context, holders, basicOptions, this, PropertyAnimation.class, "3")) == PatchProxyResult.class) {

            // The wrapper is created inline and not stored in any field. No repeat count or repeat
            // mode is set, so the animator keeps ObjectAnimator's single play.
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                new ViewWrapper(context.reactContext, context.viewTag, context.getView()), (PropertyValuesHolder[]) holders.toArray(new PropertyValuesHolder[0])
            );
            objectAnimator.setDuration(basicOptions.duration);
            objectAnimator.setStartDelay(basicOptions.delay);

            // interpolator
            objectAnimator.setInterpolator(AnimationUtils.getInterpolator(basicOptions.easing));

            anim = objectAnimator;
        }
        return (Animator) anim;
    }

    @Override
    public List<PropertyValuesHolder> createPropertyValuesHolders(ReadableMap frames) {
        Object holders;
        // Reads frames.property and adds one holder per present key in a fixed order: width,
        // height, backgroundColor, color, opacity, then the transform channels.
        if ((holders = PatchProxy.applyOneRefs(frames, this, PropertyAnimation.class, "1")) == PatchProxyResult.class) {
            holders = new ArrayList<PropertyValuesHolder>();
            ReadableMap propertyMap = frames.getMap("property");
            Map<String, Object> propertyMapObj = AnimationUtils.toMap(propertyMap);

            // width
            int value;
            if (propertyMapObj.containsKey("width")) {
                // Width and height are normalized, converted to pixels and truncated to int before
                // KeyframeUtils builds the holder.
                value = (int) PixelUtils.toPixel(AnimationUtils.normalize(propertyMap.getInt("width")));
                ((List)holders).add(KeyframeUtils.ofWidth(value));
            }
            // height
            if (propertyMapObj.containsKey("height")) {
                value = (int) PixelUtils.toPixel(AnimationUtils.normalize(propertyMap.getInt("height")));
                ((List)holders).add(KeyframeUtils.ofHeight(value));
            }
            // background-color
            if (propertyMapObj.containsKey("backgroundColor")) {
                // Colors are cast directly from the converted map as packed int values.
                value = (int) propertyMapObj.get("backgroundColor");
                ((List)holders).add(KeyframeUtils.ofBackgroundColor(value));
            }
            // color
            if (propertyMapObj.containsKey("color")) {
                value = (int) propertyMapObj.get("color");
                ((List)holders).add(KeyframeUtils.ofColor(value));
            }
            // opacity
            if (propertyMapObj.containsKey("opacity")) {
                // opacity must arrive as a Double in the converted map, or the cast throws.
                float opacityValue = ((Double) propertyMapObj.get("opacity")).floatValue();
                ((List)holders).add(KeyframeUtils.ofOpacity(opacityValue));
            }
            // Transform
            if (propertyMap.hasKey("transform")) {
                ReadableArray transformArray = propertyMap.getArray("transform");
                // The shared decomposition is reset so that values from an earlier transform do
                // not leak into this one.
                decomposition.reset();
                TransformParser.toMatrix(transformArray, transformMatrix);
                TransformUtils.toEulerAngles(transformArray, eulerAngles);
                MatrixDecomposer.decompose(transformMatrix, decomposition);
                // translate
                float translationX = PixelUtils.toPixel(AnimationUtils.normalize((float) decomposition.translation[0]));
                float translationY = PixelUtils.toPixel(AnimationUtils.normalize((float) decomposition.translation[1]));
                ((List)holders).add(KeyframeUtils.ofTranslationX(translationX));
                ((List)holders).add(KeyframeUtils.ofTranslationY(translationY));
                // rotation
                float rotation = (float) eulerAngles[2];
                // eulerAngles index 2 feeds rotation, index 0 rotationX and index 1 rotationY,
                // matching KeyframeAnimation.
                float rotationX = (float) eulerAngles[0];
                float rotationY = (float) eulerAngles[1];
                ((List)holders).add(KeyframeUtils.ofRotation(rotation));
                ((List)holders).add(KeyframeUtils.ofRotationX(rotationX));
                ((List)holders).add(KeyframeUtils.ofRotationY(rotationY));
                // scale
                float scaleX = AnimationUtils.normalize((float) decomposition.scale[0]);
                float scaleY = AnimationUtils.normalize((float) decomposition.scale[1]);
                ((List)holders).add(KeyframeUtils.ofScaleX(scaleX));
                ((List)holders).add(KeyframeUtils.ofScaleY(scaleY));
                // scale camera
                if (decomposition.perspective.length > 2) {
                    float scaleCamera = (float) decomposition.perspective[2];
                    // A zero perspective term is swapped for a small nonzero constant so the
                    // reciprocal stays finite.
                    if (scaleCamera==0) {
                        scaleCamera = 0.00078125f;
                    }
                    scaleCamera = -1 / scaleCamera;
                    float densityDpi = DisplayUtils.getScreenMetrics().density;
                    // The result is density squared times -1/p, then times cameraDistanceScale; p
                    // = -0.001 at density 3 gives 9 × 1000 = 9000 before scaling.
                    densityDpi = densityDpi * densityDpi * scaleCamera;
                    densityDpi = AnimationUtils.normalize(densityDpi * cameraDistanceScale);
                    ((List)holders).add(KeyframeUtils.ofCameraDistance(densityDpi));
                }
            }

        }
        // The list holds only the properties present in the map, so an empty property map yields
        // an empty list.
        return (List<PropertyValuesHolder>) holders;
    }
}
