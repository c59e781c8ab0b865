package app.provider.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.smile.gifshow.annotation.provider.v2.AccessorGroup;
import com.smile.gifshow.annotation.provider.v2.AccessorMap;
import com.smile.gifshow.annotation.provider.v2.Accessors;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HolderProviderTest {

    @Test
    public void keyHandsOutItsProviderWhichPublishesDataPositionAndItself() {
        ProviderKey key = new ProviderKey("item", 3);
        key.index = 7;
        Accessors.d().register(ProviderKey.class, key.getObjectByTag("provider"));

        AccessorGroup group = Accessors.d().getGroup(key);

        assertEquals("item", group.getByName("KEY_DATA"));
        assertEquals(Integer.valueOf(7), group.getByName("KEY_POSITION"));
        assertSame(key, group.getByType(ProviderKey.class));
        // The key object's own accessors come in too: a String without a binder is published under its class.
        assertEquals("item", group.getByType(String.class));

        group.setByName("KEY_POSITION", 2);
        assertEquals(2, key.index);
    }

    @Test
    public void nullKeySkipsTheKeyObjectsAccessors() {
        ProviderKey key = new ProviderKey(null, 1);
        AccessorMap map = new HolderProvider().createAccessors(key);
        AccessorGroup group = new AccessorGroup(map);
        assertNull(group.getByName("KEY_DATA"));
        assertEquals(Integer.valueOf(0), group.getByName("KEY_POSITION"));
        assertSame(key, group.getByType(ProviderKey.class));
    }

    @Test
    public void otherTagsGiveNoProvider() {
        ProviderKey key = new ProviderKey("a", 0);
        assertNull(key.getObjectByTag("other"));
        assertTrue(key.getObjectsByTag("other").containsKey(ProviderKey.class));
        assertNull(key.getObjectsByTag("other").get(ProviderKey.class));
        assertTrue(key.getObjectsByTag("provider").get(ProviderKey.class) instanceof HolderProvider);
    }

    @Test
    public void changingTheIndexChangesEquality() {
        ProviderKey a = new ProviderKey("x", 1);
        ProviderKey b = new ProviderKey("x", 1);
        assertEquals(a, b);
        Set<ProviderKey> set = new HashSet<>();
        set.add(a);
        a.index = 5;
        assertNotEquals(a, b);
        assertEquals(false, set.contains(a));
        assertNotEquals(a, new ProviderKey("x", 2));
    }
}
