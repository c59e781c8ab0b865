/*
 * View that, when marked nested, caps its width (horizontal) or its height (otherwise) at the
 * screen size before measuring normally. Callers set the flags through the two setters before
 * measuring. When the view is not nested, it measures exactly as BaseView does. One patch hook can
 * take over the whole of onMeasure, and another can supply the screen dimension in place of the
 * display metrics.
 */
package ui.widget3;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import base.BaseView;
import utility.DisplayUtils;

public class ScreenLimitedView extends BaseView {
  /**
   * Chooses which axis is capped, and is read only when nested is true.
   */
  public boolean horizontal;

  /**
   * When false, both measure specs pass through to BaseView untouched.
   */
  public boolean nested;

  public ScreenLimitedView(Context context) {
    super(context);
  }

  public void setIsHorizontal(boolean isHorizontal) {
    this.horizontal = isHorizontal;
  }

  public void setIsNested(boolean isNested) {
    this.nested = isNested;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The body runs unless patching is supported and the patch reports that it has handled the
    // call.
    if (!PatchProxy.isSupport(ScreenLimitedView.class) || !PatchProxy.applyVoidTwoRefs(widthMeasureSpec, heightMeasureSpec, this, ScreenLimitedView.class, "1")) {
      if (!nested) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      } else {
        if (horizontal) {
          int maxSize = View.MeasureSpec.getSize(widthMeasureSpec);
          Context context = getContext();
          // screen width, unless a patch supplies the value
          Object result = PatchProxy.applyOneRefs(context, null, DisplayUtils.class, "1");
          int limitSize;
          if (result != PatchProxyResult.class) {
            limitSize = ((Number) result).intValue();
          } else {
            DisplayMetrics metrics = new DisplayMetrics();
            DisplayUtils.fillDisplayMetrics(context, metrics);
            limitSize = metrics.widthPixels;
          }
          // The cap is the smaller of the parent's size and the screen, or the screen alone when
          // the parent is UNSPECIFIED. For example, a 3000 px
          // parent limit on a 1080 px wide screen gives 1080.
          int size = Math.min(limitSize, maxSize);
          // UNSPECIFIED would let the view take any width, so it becomes AT_MOST the screen width.
          // EXACTLY and AT_MOST keep their mode with the smaller size.
          int mode = View.MeasureSpec.getMode(widthMeasureSpec);
          if (mode == View.MeasureSpec.UNSPECIFIED) {
            size = limitSize;
            mode = View.MeasureSpec.AT_MOST;
          }
          // An EXACTLY spec wider than the screen therefore becomes EXACTLY the screen width.
          widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, mode);
        } else {
          int maxSize = View.MeasureSpec.getSize(heightMeasureSpec);
          Context context = getContext();
          // screen height, unless a patch supplies the value
          Object result = PatchProxy.applyOneRefs(context, null, DisplayUtils.class, "2");
          int limitSize;
          if (result != PatchProxyResult.class) {
            limitSize = ((Number) result).intValue();
          } else {
            DisplayMetrics metrics = new DisplayMetrics();
            DisplayUtils.fillDisplayMetrics(context, metrics);
            limitSize = metrics.heightPixels;
          }
          // The height follows the same rule as the width. For example, a parent limit of AT_MOST
          // 800 on a 2340 px tall screen stays AT_MOST 800, while UNSPECIFIED becomes AT_MOST
          // 2340.
          int size = Math.min(limitSize, maxSize);
          int mode = View.MeasureSpec.getMode(heightMeasureSpec);
          if (mode == View.MeasureSpec.UNSPECIFIED) {
            size = limitSize;
            mode = View.MeasureSpec.AT_MOST;
          }
          heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, mode);
        }
        // Only the capped axis is changed, and the other spec reaches BaseView exactly as it was
        // received.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
    }
  }
}
