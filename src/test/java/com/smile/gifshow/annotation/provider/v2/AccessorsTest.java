package com.smile.gifshow.annotation.provider.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class AccessorsTest {

    static class Holder {
        String title = "a";
    }

    static class SubHolder extends Holder {
    }

    /** A binder in the registry-named form: the title by name, the holder by its type. */
    public static final class HolderBinder {
        public void addAccessors(AccessorRegistry registry, Object target) {
            final Holder holder = (Holder) target;
            registry.registerByName("TITLE", new Accessor<String>() {
                @Override
                public String get() {
                    return holder.title;
                }

                @Override
                public void set(String value) {
                    holder.title = value;
                }
            });
            try {
                registry.registerByClass(Holder.class, new Accessor<Holder>() {
                    @Override
                    public Holder get() {
                        return holder;
                    }
                });
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    @Test
    public void groupReadsAndWritesThroughTheBinderOfTheNearestSuperclass() {
        Accessors.getInstance().register(Holder.class, new HolderBinder());
        SubHolder holder = new SubHolder();
        AccessorGroup group = Accessors.getInstance().getGroup(holder);

        assertEquals("a", group.getByName("TITLE"));
        group.setByName("TITLE", "b");
        assertEquals("b", holder.title);
        assertSame(holder, group.getByType(Holder.class));
        assertTrue(group.getObjects().contains(holder));
        try {
            group.setByType(Holder.class, new Holder());
            fail("a read-only accessor took a value");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void aTypeIsTakenOnceWhileNamesAreReplaced() {
        AccessorMap map = new AccessorMap();
        Accessor<String> first = new Accessor<String>() {
            @Override
            public String get() {
                return "1";
            }
        };
        map.putByType(String.class, first);
        try {
            map.h(String.class, first);
            fail("a second accessor for one type was taken");
        } catch (IllegalArgumentException expected) {
        }
        map.i("K", first);
        map.putByKey("K", null);
        assertNull(map.nameAccessors.get("K"));
    }

    @Test
    public void objectsWithoutABinderPublishOnlyThemselves() {
        Object plain = new Object();
        assertNull(Accessors.getInstance().findBinder(plain));
        assertSame(plain, Accessors.getInstance().getGroup(plain).getByType(Object.class));
    }
}
