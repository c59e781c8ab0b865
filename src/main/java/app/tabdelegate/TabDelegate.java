package app.tabdelegate;

import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import app.container.ContainerItem;
import app.container.ContainerItemsProvider;
import calrario.tree.ViewPagerTabHost;

/**
 * What a container's owner adds to it: the provider of the items laid around the container's pager.
 * The base delegate adds no items; a config change of the container (ContainerTab.updateTabs) needs
 * nothing from it.
 */
public class TabDelegate {

    public ContainerItemsProvider getContainerDecorator() {
        return new ContainerItemsProvider() {
            @Override
            public List<ContainerItem> createItems(ViewGroup vg) {
                return Collections.emptyList();
            }
        };
    }
}
