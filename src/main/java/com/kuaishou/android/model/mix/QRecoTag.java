package com.kuaishou.android.model.mix;

/**
 * Recommendation tag of a feed item; the callers only pass it through.
 */
public class QRecoTag {
}
