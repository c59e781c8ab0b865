/*
 * Plugin that creates a PlayerControl for a fragment, given a PlayerListener.
 */
package photo.detail;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import plugin.Plugin;

public interface PlayerFactory extends Plugin {
    PlayerControl createPlayer(BaseFragment baseFragment, PlayerListener playerListener);
}
