package app.comment.panel;

import android.widget.LinearLayout;

import com.kwai.component.tabs.panel.TabsPanelHostFragment;

import java.util.List;

import binder.ServiceBinder;
import binder.ServiceBinderHelper;

/**
 * Binds every comment panel provider and accessor to one TabsPanelState, so all of them share the
 * same state object.
 */
public final class CommentPanelModule implements ServiceBinder {

    @Override
    public void registerProviders(com.smile.gifshow.annotation.provider.v2.a_2 registry, Object target) {
        // The target must be a TabsPanelState; any other object fails this cast before anything is
        // registered.
        TabsPanelState holder = (TabsPanelState) target;

        registry.i("COMMENT_PANEL_CONTENT_VIEW", new ContentViewProvider(this, holder));
        registry.h(List.class, new ListProvider(this, holder));
        registry.i("COMMENT_PANEL_SELECT_OBSERVABLE", new SelectObservableProvider(this, holder));
        registry.h(TabsPanelHostFragment.class, new HostFragmentProvider(this, holder));
        registry.i("COMMENT_PANEL_TAB_VIEWPAGER", new ImagePreviewFragmentPresenter(this, holder));
        registry.h(LinearLayout.class, new LinearLayoutProvider(this, holder));
        registry.i("COMMENT_PANEL_PANEL_CONFIG", new PanelConfigAccessor(this, holder));
        registry.i("COMMENT_PANEL_PANEL_CONTROLLER", new PanelControllerAccessor(this, holder));
        registry.i("COMMENT_PANEL_TAB_VIEW_PROVIDER", new TabViewProviderAccessor(this, holder));
        registry.i("COMMENT_PANEL_TITLE_VIEW_INFLATE", new TitleViewInflater(this, holder));
        // The holder registration goes last and a rejected duplicate is swallowed, so the entries
        // registered above stay in place.
        try {
            registry.h(TabsPanelState.class, new PanelHolderProvider(this, holder));
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public com.smile.gifshow.annotation.provider.v2.a_2 buildRegistry(Object target) {
        return ServiceBinderHelper.buildRegistry(this, target);
    }

    @Override
    public ServiceBinder getParentBinder() {
        return ServiceBinderHelper.getParentBinder(this);
    }
}
