package com.kwai.framework.init;

/**
 * A task that runs while the app starts.
 */
public interface InitTask extends Runnable {
}
