package app.action.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.action.ActionRegistration;

@RunWith(RobolectricTestRunner.class)
public class ActionObserverImplTest {
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void lifecycleRegistrationIsReleasedOnDestroy() {
        ActionObserverImpl observer = new ActionObserverImpl();
        ActionId<Runnable> refresh = new ActionId<>("refresh");
        Owner owner = new Owner();
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ActionRegistration registration = observer.registerWithLifecycle(owner.getLifecycle(), refresh, () -> { });
        assertTrue(observer.isRegistered(refresh));
        assertEquals("ok", observer.invokeObserverOrDefault(refresh, r -> "ok", "none"));

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);

        assertTrue(registration.isReleased());
        assertFalse(observer.isRegistered(refresh));
        assertNull(observer.invokeObserver(refresh, r -> "ok"));
    }
}
