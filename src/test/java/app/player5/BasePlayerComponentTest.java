package app.player5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import component.Component;
import component.ComponentEntry;
import playercontrol.PlayerController;
import session.MediaSession;

/** Player component base: the component map is built once from the entries, the controller answers readiness. */
public class BasePlayerComponentTest {

    static final class Seek implements Component<Seek> {
    }

    static final class Quality implements Component<Quality> {
    }

    @Test
    public void theComponentMapKeepsEntryOrderAndIsBuiltOnce() {
        Seek first = new Seek();
        Seek second = new Seek();
        Quality quality = new Quality();
        int[] built = new int[1];
        BasePlayerComponent component = new BasePlayerComponent() {
            @Override
            public List<ComponentEntry<?>> getComponentEntries() {
                built[0]++;
                return Arrays.asList(new ComponentEntry<>(Seek.class, first),
                        new ComponentEntry<>(Quality.class, quality), new ComponentEntry<>(Seek.class, second));
            }
        };

        assertEquals(Arrays.asList(Seek.class, Quality.class), Arrays.asList(component.getComponentMap().keySet().toArray()));
        assertSame(second, component.getComponentMap().get(Seek.class));
        assertEquals(1, built[0]);
        assertNull(component.getPlayerComponent());
    }

    @Test
    public void readinessAndSessionComeFromTheController() {
        BasePlayerComponent component = new BasePlayerComponent() {
        };
        assertFalse(component.isPlayerReady());
        assertNull(component.getMediaSession());
        MediaSession session = new MediaSession();
        component.controller = new PlayerController() {
            @Override
            public MediaSession getMediaSession() {
                return session;
            }

            @Override
            public boolean isReady() {
                return true;
            }
        };
        assertTrue(component.isPlayerReady());
        assertSame(session, component.getMediaSession());
    }
}
