/*
 * Builds one pager page per tab delegate and keeps a map from position to the fragment now
 * attached there. The pager calls instantiateItem, which gets a restored or newly made fragment
 * through getItem, records it and lets the delegate set it up; destroyItem drops the entry again,
 * so getFragment reflects only attached pages.
 */
package com.velbeno.gifshow.recycler.fragment;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.kwai.library.widget.viewpager.tabstrip.TabFragmentDelegate;

import java.util.ArrayList;
import java.util.List;

/** Pages of a TabHostFragment: one fragment per tab delegate, made from its class and arguments. */
public class TabFragmentAdapter extends FragmentStatePagerAdapter {
    public final Context context;
    public final List<TabFragmentDelegate> delegates = new ArrayList<>();
    public final SparseArray<Fragment> fragments = new SparseArray<>();

    public TabFragmentAdapter(Context context, FragmentManager fragmentManager) {
        // Only the selected page is moved to resumed; the other pages stop at started, so checks
        // based on resume state see just the current tab.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    public void setFragmentDelegates(List<TabFragmentDelegate> list) {
        // Replaces the delegates rather than appending to them, then notifies so the pager reads
        // getCount again.
        delegates.clear();
        delegates.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return delegates.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        TabFragmentDelegate delegate = delegates.get(position);
        // The superclass calls this only when it has no saved fragment for the position; the
        // delegate's arguments become the new fragment's arguments.
        return Fragment.instantiate(context, delegate.fragmentClass.getName(), delegate.args);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Setup runs each time the page is attached, including for a fragment restored from saved
        // state, not only for newly made ones.
        fragments.put(position, fragment);
        delegates.get(position).onSetupFragment(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removed before the superclass detaches the page, so getFragment returns null for a
        // destroyed position.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /** The fragment now made for position, or null. */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }
}
