/*
 * Declares a plugin that checks a fragment with canNavigate and gives it a title pair of two
 * strings and a tag. It also navigates an activity to an item holder at a position and returns
 * list items by position.
 */
package app.live.overlay;

import android.app.Activity;
import android.util.Pair;

import androidx.fragment.app.Fragment;

import holder.ItemHolder;
import item.ListItem;
import plugin.Plugin;

public interface LiveFragmentNavigator extends Plugin {
    boolean canNavigate(Fragment fragment);
    Pair<String, String> getTitlePair(Fragment fragment);
    String getNavigationTag();
    void navigate(Activity activity, ItemHolder holder, int position);
    ListItem getItem(int position);
}
