/*
 * Removes the bottom-sheet fragment from its fragment manager when run, allowing the commit even
 * if the state has already been saved.
 */
package app.bottomsheet.content;

import com.velbeno.gifshow.bottom.sheet.BottomSheetFragment;

public final class FragmentRemoveRunnable implements Runnable {
  public final BottomSheetFragment fragment;

  public FragmentRemoveRunnable(BottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void run() {
    // A null manager means the fragment is not attached, so there is nothing to remove.
    if (fragment.getFragmentManager() != null) {
      fragment.getFragmentManager()
          .beginTransaction()
          .remove(fragment)
          .commitAllowingStateLoss();
    }
  }
}
