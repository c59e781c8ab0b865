package com.kwai.android.register.processor.impl;

import android.os.Binder;

import com.kwai.android.register.processor.services.SuicideProcessorService;

/**
 * The binder of SuicideProcessorService: a process bound to it reaches the service through it.
 */
public final class SuicideProcessProcessorImpl extends Binder {
    public final SuicideProcessorService service;

    public SuicideProcessProcessorImpl(SuicideProcessorService service) {
        this.service = service;
    }
}
