package com.kwai.feature.platform.misc.multilang;

import com.kwai.framework.config.StartupSectionConsumer;

import startup.StartupRegistry;

/** Texts of other languages that the server delivers with the startup config ("multiLanguage" section). */
public final class DynamicMultiLang extends StartupSectionConsumer {
    public static final DynamicMultiLang INSTANCE = new DynamicMultiLang();
    private static boolean initialized;

    private DynamicMultiLang() {
        super("multiLanguage");
    }

    /** Registers the section with the startup config once. */
    public static synchronized void init() {
        if (!initialized) {
            initialized = true;
            StartupRegistry.register(INSTANCE);
        }
    }
}
