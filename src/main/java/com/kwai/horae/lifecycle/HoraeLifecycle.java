package com.kwai.horae.lifecycle;

/**
 * A lifecycle handed out by a LifecycleProvider.
 */
public interface HoraeLifecycle {
}
