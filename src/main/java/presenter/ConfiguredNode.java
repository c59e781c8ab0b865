/*
 * PresenterNode that adds a priority, a depth limit and a NodeConfig. The no-arg form gives
 * priority 0, maxDepth 5 and the shared defaultConfig. Equality covers priority, config identity
 * and bind set, while the hash uses priority alone, which stays consistent because equal nodes
 * share a priority.
 */
package presenter;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashSet;

import util.Equality;

public class ConfiguredNode extends PresenterNode {
    /**
     * Static and reassignable; a new value reaches only nodes built afterward, since each node
     * keeps its own final reference.
     */
    public static NodeConfig defaultConfig = new NodeConfig();
    public final NodeConfig config;
    public int maxDepth;
    public int priority;

    public final int getPriority() {
        return this.priority;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, ConfiguredNode.class, "3");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : Equality.hash(this.priority);
    }

    public ConfiguredNode() {
        this.priority = 0;
        this.maxDepth = 5;
        this.config = defaultConfig;
    }

    @Override
    public boolean equals(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, ConfiguredNode.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (obj == null || ConfiguredNode.class != obj.getClass()) {
            return false;
        }
        ConfiguredNode configuredNode = (ConfiguredNode) obj;
        // maxDepth and the attach, unbind and destroy sets play no part here; for example, two
        // nodes that differ only in maxDepth are equal.
        return this.priority == configuredNode.priority && this.config == configuredNode.config && Equality.equal(this.bindSet, configuredNode.bindSet);
    }

    public ConfiguredNode(int priority, int maxDepth, NodeConfig config, PresenterSet bindSet, PresenterSet attachSet, PresenterSet unbindSet, PresenterSet destroySet, LinkedHashSet<PresenterNode> children) {
        super(bindSet, attachSet, unbindSet, destroySet, null);
        this.priority = priority;
        this.maxDepth = maxDepth;
        this.config = config;
    }
}
