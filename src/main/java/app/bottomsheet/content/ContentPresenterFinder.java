package app.bottomsheet.content;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;
import com.velbeno.gifshow.bottom.sheet.BottomSheetDialogFragment;
import com.velbeno.gifshow.bottom.sheet.BottomSheetFragment;

/**
 * Finds the bottom sheet content that hosts a fragment by walking its parent chain.
 */
public final class ContentPresenterFinder {

  /**
   * Find presenter from the fragment which is hosted by the bottom sheet.
   *
   * @param fragment the fragment hosted by the bottom sheet
   * @return the content's presenter
   */
  public static ContentPresenter findPresenter(@NonNull Fragment fragment) {
    Object presenterResult = PatchProxy.applyOneRefs(fragment, null,
        ContentPresenterFinder.class, "5");
    if (presenterResult != PatchProxyResult.class) {
      return (ContentPresenter) presenterResult;
    }

    BottomSheetContent content = null;
    // A patch hook may supply the content directly, skipping the parent walk.
    Object contentResult = PatchProxy.applyOneRefs(fragment, null, ContentPresenterFinder.class, "6");
    if (contentResult != PatchProxyResult.class) {
      content = (BottomSheetContent) contentResult;
    } else {
      // Walk up the parent fragments until a bottom sheet host is found.
      Fragment current = fragment;
      // Checks the fragment itself first, then each parent; the first bottom sheet host found
      // wins.
      do {
        if (current instanceof BottomSheetDialogFragment) {
          content = ((BottomSheetDialogFragment) current).getContent();
          break;
        } else if (current instanceof BottomSheetFragment) {
          content = ((BottomSheetFragment) current).getContent();
          break;
        } else {
          current = current.getParentFragment();
        }
      } while (current != null);
    }

    if (content == null) {
      // Logged rather than thrown, so callers must handle a null presenter.
      BottomSheetContent.logError(null, "Content[%1$s] is not show in bottom sheet fragment.", fragment);
      return null;
    } else {
      return content.presenter;
    }
  }

  /**
   * Call {@link ContentPresenter#hide()} for the fragment which is hosted by the bottom
   * sheet.
   *
   * @param fragment the fragment hosted by the bottom sheet
   */
  public static void hide(@NonNull Fragment fragment) {

    if (PatchProxy.applyVoidOneRefs(fragment, null, ContentPresenterFinder.class, "4")) {
      return;
    }
    ContentPresenter presenter = findPresenter(fragment);
    // Fragments outside any bottom sheet are ignored silently apart from the logged error.
    if (presenter != null) {
      presenter.hide();
    }
  }

}
