package calrario.context;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.tabdelegate.ContainerDelegate;
import app.tabdelegate.TabBuilder;
import app.tabdelegate.TabParams;
import app.tabs.ContainerTab;
import app.tabs.PlaceholderTab;
import calrario.tree.ContainerId;

/**
 * Builds tab nodes from builders: a builder with child builders becomes a ContainerTab holding the
 * children built the same way, any other a leaf PlaceholderTab. The builder's params are kept as the
 * tab's param info.
 */
public final class TabFactory {
    public static final TabFactory INSTANCE = new TabFactory();

    public TabContext create(TabBuilder builder, boolean interactive) {
        TabParams params = new TabParams(new ContainerId(builder.getType(), builder.getId()), false, 0, false,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        params.params.putAll(builder.getParams());
        List<TabBuilder> childBuilders = builder.getChildBuilders();
        if (childBuilders == null) {
            return new PlaceholderTab(params, new ContainerDelegate(), interactive);
        }
        List<TabContext> children = new ArrayList<>();
        for (TabBuilder child : childBuilders) {
            children.add(create(child, interactive));
        }
        ContainerTab container = new ContainerTab(params, children, interactive);
        container.tabDelegate = builder.getDelegate();
        return container;
    }
}
