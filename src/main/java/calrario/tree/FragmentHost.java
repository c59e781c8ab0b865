package calrario.tree;

import androidx.fragment.app.Fragment;

import app.tabdelegate.TabParams;
import app.tabs.ContainerTab;
import calrario.context.TabContext;

/**
 * A Tab that is backed by a Fragment.
 */
public interface FragmentHost extends Tab {

    Fragment getFragment();

    ContainerId getConfig();

    TabParams getTabParam();

    boolean isShowing();

    boolean isSelected();

    boolean isHidden();

    boolean canBeSelected();

    FragmentHost getParentTab();

    TabNodeTree getTabRoot();

    <T> T getParam(String key);

    <T> T getParamInfo(String key);

    void setParam(String key, Object value);

    void removeParam(String key);

    /** The shared behaviour of fragment hosts, worked through the tab's node. */
    final class DefaultImpls {

        /** The tab of the container holding this tab (null at the root). */
        public static FragmentHost getParentTab(FragmentHost host) {
            ContainerTab parent = TabNodeKt.toTabNode(host).parent;
            return parent != null ? parent.getContext() : null;
        }

        /** The tab host of the root container of this tab's tree. */
        public static TabNodeTree getTabRoot(FragmentHost host) {
            TabContext node = TabNodeKt.toTabNode(host);
            while (node.parent != null) {
                node = node.parent;
            }
            return node.isContainer() ? node.asContainer().tabInteractor : null;
        }

        /** A container, or a leaf that is not ready, can be selected (ContainerTab's rule). */
        public static boolean canBeSelected(FragmentHost host) {
            TabContext node = TabNodeKt.toTabNode(host);
            return node.isContainer() || (node.isPlaceholder() && !node.getPlaceholder().isReady());
        }

        /** Hidden while not on the selected path of its tree. */
        public static boolean isHidden(FragmentHost host) {
            return !TabNodeKt.toTabNode(host).isVisible();
        }

        public static <T> T getParam(FragmentHost host, String key) {
            return (T) host.getTabParam().values.get(key);
        }

        public static <T> T getParamInfo(FragmentHost host, String key) {
            return (T) host.getTabParam().params.get(key);
        }

        public static void setParam(FragmentHost host, String key, Object value) {
            host.getTabParam().values.put(key, value);
        }

        public static void removeParam(FragmentHost host, String key) {
            host.getTabParam().values.remove(key);
        }
    }
}
