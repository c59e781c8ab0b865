/*
 * Extends OverScroller with the bottom-sheet interpolator and, in startScroll, replaces the
 * requested duration with a fixed expand duration when that duration is positive.
 */
package app.bottomsheet.content;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.bottom.sheet.BottomSheetAnimations;

public class AnimatedOverScroller extends OverScroller {
  public static final Interpolator DEFAULT_INTERPOLATOR =
      BottomSheetAnimations.INTERPOLATOR;

  /**
   * Fixed duration in milliseconds for every startScroll; zero or negative means the caller's own
   * duration is kept.
   */
  public final int expandAnimDuration;

  public AnimatedOverScroller(Context context, int expandAnimDuration) {
    super(context, DEFAULT_INTERPOLATOR);
    this.expandAnimDuration = expandAnimDuration;
  }

  @Override public void startScroll(int startX, int startY, int dx, int dy, int duration) {

    // The body is skipped only when PatchProxy reports that it handled the call itself.
    if (!PatchProxy.isSupport(AnimatedOverScroller.class)
        || !PatchProxy.applyVoid(new Object[]{startX, startY, dx, dy, duration}, this,
        AnimatedOverScroller.class, "1")) {
      // Example: expandAnimDuration 300 with a requested 250 scrolls over 300 ms; with 0 the
      // requested 250 is used.
      super.startScroll(startX, startY, dx, dy, expandAnimDuration > 0 ? expandAnimDuration : duration);
    }
  }

}
