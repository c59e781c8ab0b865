package app.live.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.kuaishou.live.sm.LiveServiceInstantiateException;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServiceManagerImplTest {
    static final List<String> log = new ArrayList<>();

    public interface Player extends LiveService {
        String play();
    }

    public interface Comments extends LiveService {
        String show();
    }

    public static class PlayerImpl implements Player {
        @Override
        public void attach(ServiceManager serviceManager) {
            log.add("attach player");
        }

        @Override
        public void destroy() {
            log.add("destroy player");
        }

        @Override
        public String play() {
            return "playing";
        }
    }

    public static class CommentsImpl implements Comments {
        ServiceManager scope;

        @Override
        public void attach(ServiceManager serviceManager) {
            scope = serviceManager;
            log.add("attach comments");
        }

        @Override
        public void destroy() {
            log.add("destroy comments");
        }

        @Override
        public String show() {
            return "comments over " + scope.getService2(Player.class).play();
        }
    }

    private static ServiceDefinition definition(Class<? extends LiveService> type, Class<? extends LiveService> impl,
            List<Class<? extends LiveService>> dependencies) {
        ServiceDefinition definition = new ServiceDefinition();
        definition.serviceClass = type;
        definition.implClass = impl;
        definition.dependencies = dependencies;
        return definition;
    }

    @Test
    public void servicesAreCreatedAfterTheirDependenciesAndScopedToThem() {
        log.clear();
        ServiceConfig config = new ServiceConfig();
        config.definitions.put(Player.class, definition(Player.class, PlayerImpl.class, null));
        config.definitions.put(Comments.class, definition(Comments.class, CommentsImpl.class,
                Collections.singletonList(Player.class)));
        ServiceManagerImpl manager = new ServiceManagerImpl(config);

        Comments comments = manager.getService2(Comments.class);
        assertEquals("comments over playing", comments.show());
        assertEquals(List.of("attach player", "attach comments"), log);
        assertSame(comments, manager.getService2(Comments.class));
        // A service reaches only what it declared.
        try {
            ((CommentsImpl) comments).scope.getService2(Comments.class);
            fail();
        } catch (LiveServiceInstantiateException expected) {
            assertTrue(expected.outOfScope);
        }
        assertNull(manager.getServiceOrNull(LiveService.class));

        manager.clear();
        assertTrue(manager.isDestroyed());
        assertEquals(List.of("attach player", "attach comments", "destroy player", "destroy comments"), log);
    }

    @Test
    public void aStrictManagerInDebugHandsOutProxiesThatFailAfterDestroy() {
        ServiceConfig config = new ServiceConfig();
        config.strict = true;
        config.debug = true;
        config.definitions.put(Player.class, definition(Player.class, PlayerImpl.class, null));
        ServiceManagerImpl manager = new ServiceManagerImpl(config);
        // The call that creates the service hands out the service itself; later calls its proxy.
        Player created = manager.getService2(Player.class);
        Player player = manager.getService2(Player.class);
        assertTrue(java.lang.reflect.Proxy.isProxyClass(player.getClass()));
        assertEquals("playing", player.play());
        manager.clear();
        try {
            player.play();
            fail();
        } catch (IllegalStateException expected) {
        }
        try {
            manager.getService2(Player.class);
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
