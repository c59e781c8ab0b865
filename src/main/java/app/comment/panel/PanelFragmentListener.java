/*
 * Callback that receives a base fragment through onPanelFragment.
 */
package app.comment.panel;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

public interface PanelFragmentListener {
  void onPanelFragment(BaseFragment fragment);
}
