package com.kuaishou.android.model.mix;

/**
 * A hyper tag shown on a feed; the callers only pass it through.
 */
public class HyperTag {
}
