package uimanager;

import android.util.SparseArray;

/** Node wrappers by the React tag of their node. */
public class NodeWrapperMap {
    private final SparseArray<KdsNodeWrapper> byTag = new SparseArray<>();

    public KdsNodeWrapper get(int tag) {
        return byTag.get(tag);
    }

    /** Adds wrapper and, below it, all its children. */
    public void putTree(KdsNodeWrapper wrapper) {
        byTag.put(wrapper.getReactShadowNode().getReactTag(), wrapper);
        for (int i = 0; i < wrapper.getChildCount(); i++) {
            putTree(wrapper.getChildAt(i));
        }
    }
}
