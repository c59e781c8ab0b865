package com.kwai.kanas;

import app.evmero.config.Provider2;

/** Stand-in for the Kanas log SDK's safety id used when the app configures none: no id. */
public final class SafetyIdFallback implements Provider2<String> {
    public static final SafetyIdFallback INSTANCE = new SafetyIdFallback();

    @Override
    public String get() {
        return "";
    }
}
