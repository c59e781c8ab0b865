package com.kuaishou.live.common.core.basic.player;

/**
 * Why a live play view was adapted to a new size.
 */
public class AdaptPlayViewReason {
}
