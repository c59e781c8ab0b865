package app.page.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.kwai.page.component.Component;
import com.kwai.page.component.ComponentRegistry;
import com.kwai.page.component.ComponentStateGraph.ComponentState;
import com.kwai.page.component.actions.LoadAction;
import com.kwai.page.component.load.LoadState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import action.ActionLiveData;
import app.ui.holder.BaseUiPresenter;
import datasource.ComponentData;
import datasource.DataSource;
import loader.EagerMarker;
import loader.LazyMarker;

@RunWith(RobolectricTestRunner.class)
public class ComponentRegistryBindingTest {

    static class CountingUi extends BaseUiPresenter {
        int creates;

        CountingUi() {
            super(false);
        }

        @Override
        public void bind() {
            creates++;
        }
    }

    public static class CountingComponent extends Component<ComponentData, CountingUi> {
        int binds;
        int unbinds;

        public CountingComponent(LifecycleOwner owner) {
            super(owner, new CountingUi());
        }

        @Override
        public void onBind() {
            binds++;
        }

        @Override
        public void onUnbind() {
            unbinds++;
        }
    }

    static class RecordingSource implements DataSource {
        ComponentData bound;

        @Override
        public void bind(ComponentData data) {
            bound = data;
        }
    }

    @Test
    public void registryCreatesBindsLoadsAndDestroysItsSlots() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ComponentRegistry registry = new ComponentRegistry(activity, (type, owner) -> new CountingComponent(owner));
        View eagerView = new FrameLayout(activity);
        RecordingSource eagerSource = new RecordingSource();
        ComponentLoadObserver eager = registry.add(CountingComponent.class, new EagerMarker(), eagerSource, eagerView);
        ActionLiveData<LoadState> load = new ActionLiveData<>(target -> { });
        load.registeredActions.add(LoadAction.BUILDER_SYNC);
        ComponentLoadObserver lazy = registry.add(CountingComponent.class, new LazyMarker(load), new RecordingSource(),
                new FrameLayout(activity));

        registry.moveTo(ComponentState.BIND);
        CountingComponent component = (CountingComponent) eager.component;
        assertTrue(component.isBound());
        assertSame(eagerView, component.uiHolder.rootView);
        assertEquals(1, component.uiHolder.ui.creates);
        assertSame(component.data, eagerSource.bound);
        assertNull(lazy.component);

        load.update(LoadAction.BUILDER_SYNC, LoadState.LOAD);
        CountingComponent lazyComponent = (CountingComponent) lazy.component;
        assertEquals(1, lazyComponent.binds);
        assertEquals(java.util.Arrays.asList(0, 1), registry.activeComponents);
        load.update(LoadAction.BUILDER_SYNC, LoadState.UNLOAD);
        assertFalse(lazyComponent.isBound());
        assertEquals(Collections.singletonList(0), registry.activeComponents);

        registry.moveTo(ComponentState.DESTROY);
        try {
            assertEquals(1, component.unbinds);
            assertEquals(ComponentState.DESTROY, component.getState());
            assertNull(eager.component);
            assertTrue(ObserverPool.pool.contains(eager));
        } finally {
            ObserverPool.pool.remove(eager);
            ObserverPool.pool.remove(lazy);
        }
    }
}
