package presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashSet;

import org.junit.Test;

public class PresenterNodesTest {

    @Test
    public void flatteningMergesTheChildrenAndKeepsTheConfiguredNode() {
        PresenterNode child = new PresenterNode(new PresenterSet(new PresenterKey() {}), null, null, null);
        LinkedHashSet<PresenterNode> children = new LinkedHashSet<>();
        children.add(child);
        NodeConfig config = new NodeConfig();
        ConfiguredNode parent = new ConfiguredNode(3, 2, config, null, null, null, null, children);
        parent.children = children;

        PresenterNode flat = PresenterNodes.flatten(parent);
        assertTrue(flat instanceof ConfiguredNode);
        assertEquals(3, ((ConfiguredNode) flat).priority);
        assertSame(config, ((ConfiguredNode) flat).config);
        assertEquals(1, flat.bindSet.size());
        assertTrue(flat.attachSet.isEmpty());
        assertNull(flat.children);
        assertSame(child, PresenterNodes.flatten(child));
    }
}
