package uimanager;

import java.util.ArrayList;
import java.util.List;

import render.KdsShadowNode;

/**
 * One shadow node of a sync-render list with its child wrappers, kept as the tree stood when the
 * list data was set.
 */
public class KdsNodeWrapper {
    private final KdsShadowNode reactShadowNode;
    private final List<KdsNodeWrapper> children = new ArrayList<>();

    public KdsNodeWrapper(KdsShadowNode reactShadowNode) {
        this.reactShadowNode = reactShadowNode;
    }

    public KdsShadowNode getReactShadowNode() {
        return reactShadowNode;
    }

    public void addChild(KdsNodeWrapper child) {
        children.add(child);
    }

    public int getChildCount() {
        return children.size();
    }

    public KdsNodeWrapper getChildAt(int index) {
        return children.get(index);
    }
}
