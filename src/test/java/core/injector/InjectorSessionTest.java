package core.injector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.smile.gifshow.annotation.provider.v2.AccessorMap;
import com.smile.gifshow.annotation.provider.v2.Accessors;

import inject.InjectorDelegate;
import inject.PluginLoaderContext;
import provider.ServiceBinder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A session finds its target's injector by tag and feeds it the providers' accessors merged with the pending ones. */
@RunWith(RobolectricTestRunner.class)
public class InjectorSessionTest {

    /** Copies the String published in the accessors into the target's field. */
    static class TextInjector implements InjectorDelegate {
        @Override
        public Set<Class> getSupportedTypes() {
            return Collections.singleton(String.class);
        }

        @Override
        public Set<String> getSupportedTags() {
            return Collections.emptySet();
        }

        @Override
        public void reset(Object target) {
            ((Page) target).text = null;
        }

        @Override
        public void inject(Object target, Object accessors) {
            AccessorMap map = (AccessorMap) accessors;
            if (map.typeAccessors.containsKey(String.class)) {
                ((Page) target).text = (String) map.typeAccessors.get(String.class).get();
            }
            if (map.typeAccessors.containsKey(Integer.class)) {
                ((Page) target).number = (Integer) map.typeAccessors.get(Integer.class).get();
            }
        }
    }

    static class Page extends InjectorHolder implements PluginLoaderContext {
        String text;
        Integer number;

        @Override
        public Object getObjectByTag(String tag) {
            return tag.equals("injector") ? new TextInjector() : null;
        }

        @Override
        public Map<Class, Object> getObjectsByTag(String tag) {
            Map<Class, Object> map = new HashMap<>();
            map.put(Page.class, tag.equals("injector") ? new TextInjector() : null);
            return map;
        }
    }

    /** A provider whose registered binder publishes its number. */
    static class Settings {
        final int number = 7;
    }

    static {
        Accessors.getInstance().register(Settings.class, new ServiceBinder() {
            @Override
            public void addAccessors(AccessorMap accessors, final Object settings) {
                accessors.putByType(Integer.class, new Accessor() {
                    @Override
                    public Object get() {
                        return ((Settings) settings).number;
                    }
                });
            }

            @Override
            public AccessorMap createAccessors(Object target) {
                return null;
            }

            @Override
            public ServiceBinder init() {
                return this;
            }
        });
    }

    @Test
    public void injectsFromProvidersAndPendingAndResets() {
        Page page = new Page();
        assertFalse(page.isInjected());
        page.addProvider(new Settings());
        page.inject("hello");
        assertTrue(page.isInjected());
        assertEquals("hello", page.text);
        assertEquals(Integer.valueOf(7), page.number);

        page.reset();
        assertFalse(page.isInjected());
        assertNull(page.text);
    }

    @Test
    public void accessorMapIsUsedAsIsWithoutPendingAndMergedWithThem() {
        InjectorSession session = new InjectorSession(new Page());
        AccessorMap given = new AccessorMap();
        assertSame(given, session.buildAccessors(given));

        session.addProvider(new Settings());
        AccessorMap merged = session.buildAccessors(given);
        assertTrue(merged != given);
        assertTrue(merged.typeAccessors.containsKey(Integer.class));
    }

    @Test
    public void targetWithoutInjectorTagGetsTheDefaultAndChainCollectsEachTag() {
        InjectorSession plain = new InjectorSession(new Object());
        assertSame(com.smile.gifshow.annotation.inject.Injectors.defaultInjector, plain.injector);

        InjectorSession chained = new InjectorSession(new Page(), Page.class);
        assertEquals(Collections.singleton(String.class), chained.injector.getSupportedTypes());
    }
}
