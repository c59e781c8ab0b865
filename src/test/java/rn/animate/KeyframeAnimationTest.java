package rn.animate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.uimanager.DisplayMetricsHolder;
import com.kuaishou.kds.animate.core.BaseAnimation;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import options.KeyframeOptions;

/** Keyframe animations: missing offsets are filled, reverse swaps values, options map to the animator, fill applies. */
@RunWith(RobolectricTestRunner.class)
public class KeyframeAnimationTest {

    @Test
    public void keyframesBecomeHoldersAndFillForwardsKeepsTheLastFrame() {
        DisplayMetricsHolder.initDisplayMetricsIfNotInitialized(RuntimeEnvironment.getApplication());
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        BaseAnimation.AnimationContext context = new BaseAnimation.AnimationContext(null, 7) {
            @Override
            public View getView() {
                return view;
            }
        };
        KeyframeAnimation animation = new KeyframeAnimation(context);
        JavaOnlyMap args = JavaOnlyMap.of(
                "options", JavaOnlyMap.of("duration", 300.0, "iterations", 3.0, "direction", "alternate-reverse",
                        "fill", "forwards"),
                "keyframes", JavaOnlyArray.of(
                        JavaOnlyMap.of("offset", 0.0, "opacity", 0.5,
                                "transform", JavaOnlyArray.of(JavaOnlyMap.of("rotate", "30deg"))),
                        JavaOnlyMap.of("offset", 1.0, "opacity", 0.25)));

        animation.animationOptions = animation.parseOptions(args);
        KeyframeOptions options = (KeyframeOptions) animation.animationOptions;
        assertEquals(300, options.duration);
        List<PropertyValuesHolder> holders = animation.createPropertyValuesHolders(args);
        assertTrue(holders.size() > 2);
        // alternate-reverse swaps first and last values: opacity starts at 0.25, rotation at the filled 0
        assertEquals(0.25f, (Float) animation.startValues.get("opacity"), 0.0001f);
        assertEquals(0.5f, (Float) animation.endValues.get("opacity"), 0.0001f);
        assertEquals(0f, (Float) animation.startValues.get("rotation"), 0.0001f);
        assertEquals(30f, (Float) animation.endValues.get("rotation"), 0.0001f);

        ObjectAnimator animator = (ObjectAnimator) animation.createAnimator(context, holders, options);
        assertEquals(2, animator.getRepeatCount());
        assertEquals(ValueAnimator.REVERSE, animator.getRepeatMode());
        assertEquals(300, animator.getDuration());

        animation.applyFillMode();
        assertEquals(0.5f, view.getAlpha(), 0.0001f);
        assertEquals(30f, view.getRotation(), 0.0001f);
    }
}
