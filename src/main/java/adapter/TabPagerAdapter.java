package adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.kwai.calrario.internal.CalraRioMiddleContainerFragment;
import com.kwai.calrario.internal.PlaceHolderFragment;
import com.kwai.kcube.CalraRioContainerFragment;

import app.tabs.ContainerTab;
import app.tabs2.TabController;
import args.TabIdentifierArgs;
import calrario.context.TabContext;
import calrario.manager.NodeRecord;

/**
 * The pages of a container fragment: one child fragment per tab of the container, a nested
 * container fragment for a container tab and a placeholder fragment for a leaf. Each fragment
 * carries its tab's id in its arguments, is recorded in the container fragment's node manager and
 * handed to its tab node. The container's own tree is bound to the root fragment when it is the root.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final FragmentActivity activity;
    public final TabController controller;

    public TabPagerAdapter(FragmentManager fragmentManager, FragmentActivity activity, TabController controller,
            int behavior) {
        super(fragmentManager, behavior);
        this.activity = activity;
        this.controller = controller;
        ContainerTab node = controller.getContainerTabNode();
        node.onAttachFragment(controller.fragment);
        if (!node.isAttached()) {
            node.bindRootFragment(controller.fragment);
        }
    }

    @Override
    public int getCount() {
        return controller.getTabs().size();
    }

    @Override
    public Fragment getItem(int position) {
        TabContext tab = controller.getTab(position);
        Fragment fragment = tab.isContainer() ? new CalraRioMiddleContainerFragment() : new PlaceHolderFragment();
        TabIdentifierArgs.putTabIdentifierToArgs(fragment, tab.getId());
        return fragment;
    }

    /** Different ids get different fragments, so a reordered tab keeps its own page. */
    @Override
    public long getItemId(int position) {
        return controller.getTab(position).getId().hashCode();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        TabContext tab = controller.getTab(position);
        managerOf().register(fragment, tab);
        tab.onAttachFragment(fragment);
        return fragment;
    }

    /** A fragment whose tab moved or left the container gets its new position or none. */
    @Override
    public int getItemPosition(Object object) {
        NodeRecord record = managerOf().records.findByFragment((Fragment) object);
        int index = record != null ? controller.getTabs().indexOf(record.getTabContext()) : -1;
        return index >= 0 ? index : POSITION_NONE;
    }

    /** The container fragment is destroyed: its fragments' records go. */
    public void destroy() {
        for (TabContext tab : controller.getTabs()) {
            Fragment fragment = tab.getFragment();
            if (fragment != null) {
                managerOf().unregister(fragment);
            }
        }
    }

    private calrario.manager.TabNodeManager managerOf() {
        return ((CalraRioContainerFragment) controller.fragment).tabNodeManager;
    }
}
