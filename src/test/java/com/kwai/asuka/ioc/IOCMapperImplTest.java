package com.kwai.asuka.ioc;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import plugin.PluginManager;

/** The three tables walked through the plugin manager after the app starts, as the app looks ids and classes up. */
@RunWith(RobolectricTestRunner.class)
public class IOCMapperImplTest {

    @Test
    public void eachServedIdIsItsTypesObjectByIdAndByClass() {
        Set<Integer> served = new HashSet<>();
        for (Map<Class, Integer> table : List.of(IOCMapperImpl.PLUGIN_MAP, IOCMapperImpl.IMPL_MAP, IOCMapperImpl.SINGLETON_MAP)) {
            table.forEach((type, id) -> {
                Object byId = PluginManager.get(id);
                if (byId != null) {
                    assertTrue(id + " serves " + byId.getClass().getName() + " for " + type.getName(), type.isInstance(byId));
                    assertSame(type.getName(), byId, PluginManager.get(type));
                    served.add(id);
                }
            });
        }
        // The ids that the program looks up or the tree implements: API interfaces, the tree's classes and the
        // stand-ins of plugins outside it.
        assertTrue(served.containsAll(List.of(-1908765657, -551554584, 211504698, 1597107355, -258426948, -1343064608,
                1722432088, 20099577, -1625817566, -1684107285, 627110530, -941562155, -1529531231, -1648010557,
                1898971044, -640951009, -606520724, -1545595156, 38958130, 1241713784, -1094585357, 627515617,
                1272155613, -1694791652)));
    }
}
