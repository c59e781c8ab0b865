package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.action.dispatch.ActionObserverImpl;

import calrario.tree.ContainerHost;

import homecommon.HomeCommonAction;
import homelistener.BackPressedListener;
import homelistener.ClickListener;
import hometabhost.HomeTabHostActionId;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A home page binds its callbacks to its container's actions; an earlier tab-click handler stays. */
@RunWith(RobolectricTestRunner.class)
public class HomeActionBinderTest {

    @Test
    public void bindActionsWiresHostAndKeepsEarlierTabClick() {
        ActionObserverImpl observer = new ActionObserverImpl();
        ClickListener earlier = () -> false;
        LifecycleOwner[] owner = new LifecycleOwner[1];
        // the registry holds its owner weakly: the test keeps it until its last check
        LifecycleOwner self = () -> owner[0].getLifecycle();
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(self);
        owner[0] = () -> lifecycle;
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        ContainerHost container = (ContainerHost) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ContainerHost.class}, (p, m, a) -> "getNodeFactory".equals(m.getName()) ? observer : null);
        HomeHost host = (HomeHost) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HomeHost.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "getPrimaryContainer": return container;
                        case "getLifecycle": return lifecycle;
                        case "onBackPressed": return Boolean.TRUE;
                        case "handleTabClick": return Boolean.TRUE;
                        default: return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
                    }
                });
        observer.register(HomeTabHostActionId.TAB_CLICK, earlier);

        HomeActionBinder.bindActions(host);

        assertTrue(observer.isRegistered(HomeCommonAction.REFRESH));
        assertTrue(observer.invokeObserverOrDefault(HomeCommonAction.ON_BACK_PRESSED,
                (BackPressedListener l) -> l.onBackPressed(true), false));
        assertFalse(observer.invokeObserverOrDefault(HomeTabHostActionId.TAB_CLICK, ClickListener::onClick, true));
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        assertEquals(Lifecycle.State.DESTROYED, self.getLifecycle().getCurrentState());
        assertFalse(observer.isRegistered(HomeCommonAction.REFRESH));
        assertEquals(Boolean.FALSE, HomeActionBinder.refreshIfNeeded(host, true));
    }
}
