/*
 * Applies each emitted visibility value to a bottom sheet. On true it expands the sheet, first
 * swapping the drag helper's scroller by reflection, then marks the root view visible and cancels
 * the content's survive subscription. On false it moves the sheet to hidden, or, if the sheet is
 * already hidden, only logs whether a survive subscription is running. The behavior, root view and
 * survive disposable are shared with the owning content.
 */
package app.bottomsheet.content;

import android.content.Context;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;

public final class ContentVisibilityConsumer implements Consumer<Boolean> {
  public final BottomSheetContent content;
  public final View rootView;

  public ContentVisibilityConsumer(BottomSheetContent content, View rootView) {
    this.content = content;
    this.rootView = rootView;
  }

  @Override public final void accept(Boolean isVisible) {
    if (isVisible) {
      BottomSheetContent.log("Content[%1$s] is to be shown.", content.tag);
      // An already expanded sheet is left alone, so repeated true values start no new animation.
      if (content.behavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
        Context context = rootView.getContext();
        // The scroller swap runs only when PatchProxy does not handle this call.
        if (!PatchProxy.applyVoidOneRefs(context, content, BottomSheetContent.class, "2")) {
          // Swap the drag helper's scroller so the expand animation uses the configured duration.
          try {
            long startTime = System.currentTimeMillis();
            // Both fields are looked up by name; if either lookup or access fails, the exception
            // is logged and expansion still proceeds with the existing scroller.
            Field dragHelperField = BottomSheetBehavior.class.getDeclaredField("viewDragHelper");
            dragHelperField.setAccessible(true);
            ViewDragHelper dragHelper = (ViewDragHelper) dragHelperField.get(content.behavior);
            Field scrollerField = ViewDragHelper.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(dragHelper,
                new AnimatedOverScroller(context, content.getParams().mExpandAnimDuration));
            BottomSheetContent.log("reflect success , cost is "
                + (System.currentTimeMillis() - startTime));
          } catch (Exception e) {
            BottomSheetContent.logError(e, "invoke error");
          }
        }
        // Runs after the swap so that the settle started here can use the new scroller.
        content.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
      }

      BottomSheetContent.updateVisibility(rootView, true);
      // Clearing the field after dispose lets the hide branch see that no survive subscription is
      // pending.
      if (!PatchProxy.applyVoid(null, content, BottomSheetContent.class, "5")) {
        Disposable surviveDisposable = content.surviveDisposable;
        if (surviveDisposable != null) {
          surviveDisposable.dispose();
          content.surviveDisposable = null;
        }
      }
    } else {
      BottomSheetContent.log("Content[%1$s] is to be hidden.", content.tag);
      // Only the first false value changes state; later ones, with the sheet already hidden, just
      // log.
      if (content.behavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
        content.behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
      } else if (content.surviveDisposable == null||
          content.surviveDisposable.isDisposed()) {
        // A positive survive time is logged as pending destruction; zero or less means the content
        // stays until shown again.
        if (content.getParams().mSurviveTimeMs > 0) {
          BottomSheetContent.log("Content[%1$s] is on the way to be destroyed", content.tag);
        } else {
          BottomSheetContent.log("Content[%1$s] is can not be destroyed, and wait to be show again", content.tag);
        }
      } else {
        BottomSheetContent.log("Content[%1$s] is in survive time.", content.tag);
      }
    }
  }
}
