package com.kwai.android.register.processor.impl;

import android.os.Binder;

/**
 * The binder that MainProcessorService hands to a process binding to the main process: holding
 * the binding keeps the main process known to the other process.
 */
public final class MainProcessProcessorImpl extends Binder {
}
