/*
 * Exposes the fields of one TabsPanelState to an accessor registry. register casts the target once
 * and binds eleven accessors, some under a string name and some under a class, and every one is
 * built with this module and that same state object. createBinder and createProvider hand this
 * module to ServiceBinderHelper.
 */
package app.comment.panel;

import android.widget.LinearLayout;

import com.kwai.component.tabs.panel.TabsPanelHostFragment;

import java.util.List;

import binding.ServiceBinder;
import binding.ServiceBinderHelper;
import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

public final class CommentPanelModule implements ServiceBinder {

    @Override
    public void register(AccessorRegistry registry, Object target) {
        // The target must be a TabsPanelState. Any other object throws ClassCastException here,
        // before a single accessor is registered.
        TabsPanelState holder = (TabsPanelState) target;

        registry.putByName("COMMENT_PANEL_CONTENT_VIEW", new ViewAccessor(this, holder));
        registry.putByType(List.class, new PanelListAccessor(this, holder));
        registry.putByName("COMMENT_PANEL_SELECT_OBSERVABLE", new PanelStreamAccessor(this, holder));
        registry.putByType(TabsPanelHostFragment.class, new HostFragmentAccessor(this, holder));
        registry.putByName("COMMENT_PANEL_TAB_VIEWPAGER", new PagerAccessor(this, holder));
        registry.putByType(LinearLayout.class, new LayoutAccessor(this, holder));
        registry.putByName("COMMENT_PANEL_PANEL_CONFIG", new PanelConfigAccessor(this, holder));
        registry.putByName("COMMENT_PANEL_PANEL_CONTROLLER", new PanelControllerAccessor(this, holder));
        registry.putByName("COMMENT_PANEL_TAB_VIEW_PROVIDER", new TabViewProviderAccessor(this, holder));
        registry.putByName("COMMENT_PANEL_TITLE_VIEW_INFLATE", new ViewStreamAccessor(this, holder));
        // If the registry rejects this last binding with IllegalArgumentException, the error is
        // swallowed and the ten bindings above it stay registered.
        try {
            registry.putByType(TabsPanelState.class, new TabsPanelStateAccessor(this, holder));
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public AccessorRegistry createBinder(Object target) {
        return ServiceBinderHelper.createBinder(this, target);
    }

    @Override
    public ServiceBinder createProvider() {
        return ServiceBinderHelper.createProvider(this);
    }
}
