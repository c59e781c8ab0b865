package com.kuaishou.eve.kit.api.init;

/**
 * Kind of work queued for the inference engine: POSITIVE registers something (kept until the engine
 * is ready, keyed so a later one replaces it), NEGATIVE undoes it, DISCARD_NOT_READY is dropped when
 * the engine is not ready yet.
 */
public enum Op {
    POSITIVE,
    NEGATIVE,
    DISCARD_NOT_READY
}
