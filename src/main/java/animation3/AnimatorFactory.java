/*
 * Builds shared animation pieces: a lazily cached icon Path, an AnimatorSet that plays animators
 * one after another and reports its end to a weakly held listener, and linear ObjectAnimators that
 * drive a PhaseTarget's phase or phaseReverse setter. playSequence wraps the caller's
 * AnimationEndListener in AnimationEndAdapter, so the set never keeps that listener alive. None of
 * these factories start their animators, so callers must call start themselves.
 */
package animation3;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.lang.ref.WeakReference;

import androidx.annotation.NonNull;
import utility.AnimationUtils;

public class AnimatorFactory {

  /**
   * Filled by the first getIconPath call. Later calls return this same Path object, so a caller
   * that mutates it changes it for every other caller.
   */
  public static Path iconPath;

  @NonNull
  public static Path getIconPath() {
    if (iconPath != null) {
      return iconPath;
    }
    // Builds a closed outline from fixed coordinates that starts and ends at (40, 40). The final
    // moveTo leaves the current point there after close.
    Path path = new Path();
    path.moveTo(40.0f, 40.0f);
    path.rLineTo(8.201f, -8.201f);
    path.rCubicTo(4.53f, -4.53f, 11.873f, -4.53f, 16.402f, 0.0f);
    path.rLineTo(0.0f, 0.0f);
    path.cubicTo(66.777214f, 33.9732f, 67.999985f, 36.9252f, 68.0f, 40.0f);
    path.rCubicTo(0.0f, 6.405f, -5.193f, 11.598f, -11.598f, 11.598f);
    path.rLineTo(0.0f, 0.0f);
    path.cubicTo(53.327206f, 51.59799f, 50.375202f, 50.375217f, 48.201f, 48.201f);
    path.lineTo(40.0f, 40.0f);
    path.rLineTo(-8.201f, -8.201f);
    path.rCubicTo(-4.53f, -4.53f, -11.873f, -4.53f, -16.402f, 0.0f);
    path.rLineTo(0.0f, 0.0f);
    path.cubicTo(13.222784f, 33.9732f, 12.000012f, 36.925205f, 12.0f, 40.0f);
    path.rCubicTo(0.0f, 6.405f, 5.193f, 11.598f, 11.598f, 11.598f);
    path.rCubicTo(3.076f, 0.0f, 6.026f, -1.222f, 8.201f, -3.397f);
    path.lineTo(40.0f, 40.0f);
    path.close();
    path.moveTo(40.0f, 40.0f);
    iconPath = path;
    return iconPath;
  }

  public static boolean isDetached(View v){
    return !v.isAttachedToWindow();
  }

  /**
   * Utils for playing animator.
   */
  @NonNull
  public static AnimatorSet playSequence(@NonNull AnimationEndListener animationEndListener,
                                         Animator... animators){
    // The listener is added to the whole set, so it fires once after the last animator ends, not
    // after each one. The set is returned unstarted.
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.addListener(new AnimationEndAdapter(animationEndListener));
    animatorSet.playSequentially(animators);
    return animatorSet;
  }

  @NonNull
  public static ValueAnimator createPhaseAnimator(PhaseTarget phaseTarget,
                                                  boolean reverse,
                                                  float... values){
    // property name is resolved to a PhaseTarget setter by ObjectAnimator
    String phaseName;
    if(reverse){
      phaseName = "phaseReverse";
    }else{
      phaseName = "phase";
    }
    ValueAnimator phaseAnimator = ObjectAnimator.ofFloat(phaseTarget, phaseName, values);
    final long length = 533;

    long duration = length;
    // Duration scales with the distance between the first and last values. For example, 0.25 to 1
    // gives 533 * 0.75 = 399.75, truncated to 399 ms, and equal endpoints give 0. A single value
    // keeps the full 533 ms.
    if (values.length > 1) {
      duration = (long) (length * Math.abs(values[0] - values[values.length - 1]));
    }
    // Linear timing combined with the distance-based duration means every phase animator advances
    // at the same rate of one unit per 533 ms.
    phaseAnimator.setInterpolator(new LinearInterpolator());
    phaseAnimator.setDuration(duration);
    return phaseAnimator;
  }

  public static class AnimationEndAdapter extends AnimationUtils.SimpleAnimatorListener {

    @NonNull
    public final WeakReference<AnimationEndListener> listenerRef;

    public AnimationEndAdapter(@NonNull AnimationEndListener animationEndListener) {
      listenerRef = new WeakReference<>(animationEndListener);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      AnimationEndListener listener = listenerRef.get();
      // If the listener has been garbage-collected while the animation ran, the end event is
      // dropped.
      if (listener == null) {
        return;
      }
      listener.onAnimationEnd(animation);
    }
  }
}
