package com.kwai.framework.player.multisource;

/**
 * Listens to a multi-source player switching between its play sources.
 */
public interface SourceSwitchListener {
}
