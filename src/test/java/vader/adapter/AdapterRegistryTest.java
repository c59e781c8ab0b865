package vader.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.kuaishou.android.vader.type.BooleanNode;
import com.kuaishou.android.vader.type.MessageNode;
import com.kuaishou.android.vader.type.NullNode;
import com.kuaishou.android.vader.type.NumberNode;
import com.kuaishou.android.vader.type.StringNode;

import java.util.Collections;

import org.junit.Test;

import video.proto.OptionTypes;

public class AdapterRegistryTest {
    private final AdapterRegistry registry = new AdapterRegistry();

    @Test
    public void eachLogValueBecomesTheNodeOfItsType() {
        OptionTypes.Options message = new OptionTypes.Options();
        assertSame(message, ((MessageNode) registry.adapt(message)).value);
        assertEquals("page", ((StringNode) registry.adapt("page")).value);
        assertEquals(3L, ((NumberNode) registry.adapt(3L)).value);
        assertTrue(((BooleanNode) registry.adapt(true)).value);
        assertSame(NullNode.INSTANCE, registry.adapt(null));
    }

    @Test
    public void aValueNoAdapterTakesIsRefused() {
        try {
            registry.adapt(Collections.emptyList());
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().startsWith("Missing adapter"));
        }
    }
}
