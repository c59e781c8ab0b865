package com.facebook.react.uimanager;

import metrics.UiHierarchySample;

/**
 * The shape of a UI manager's shadow tree (field sample): node count, deepest and average depth of the
 * nodes and the most children of one node, over all root views.
 */
public final class UiHierarchyMetrics {
    public UiHierarchySample sample;

    public static UiHierarchyMetrics of(UIImplementation uiImplementation) {
        ShadowNodeRegistry registry = uiImplementation.mShadowNodeRegistry;
        UiHierarchySample sample = new UiHierarchySample();
        long depthSum = 0;
        for (int i = 0; i < registry.getRootNodeCount(); i++) {
            ReactShadowNode root = registry.getNode(registry.getRootTag(i));
            if (root != null) {
                depthSum += walk(root, 1, sample);
            }
        }
        sample.depth = sample.nodeCount == 0 ? 0 : (int) (depthSum / sample.nodeCount);
        UiHierarchyMetrics metrics = new UiHierarchyMetrics();
        metrics.sample = sample;
        return metrics;
    }

    /** Adds the node and its subtree to the sample; answers the sum of their depths. */
    private static long walk(ReactShadowNode node, int depth, UiHierarchySample sample) {
        sample.nodeCount++;
        sample.maxDepth = Math.max(sample.maxDepth, depth);
        int children = node.getChildCount();
        sample.childCount = Math.max(sample.childCount, children);
        long depthSum = depth;
        for (int i = 0; i < children; i++) {
            depthSum += walk(node.getChildAt(i), depth + 1, sample);
        }
        return depthSum;
    }
}
