package com.kwai.library.widget.popup.common;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import popup.state.PopupFactory;

/**
 * Start-up of the popup library from a builder: the app's registry of showing popups and the
 * factories that build a popup toggle for an item of a given class.
 */
public final class PopupSetup {
    /** Factories by item class, as given at init. */
    public static final Map<Class<?>, PopupFactory> factories = new HashMap<>();

    private PopupSetup() {
    }

    public static void init(@NonNull Context context, @NonNull Builder builder) {
        if (PopupConfig.isInitialized()) {
            if (builder.registry != null) {
                PopupConfig.registry = builder.registry;
            }
        } else {
            PopupConfig.init(context, builder.registry);
        }
        factories.putAll(builder.factories);
    }

    public static class Builder {
        public PopupInterface.Registry registry;
        public final Map<Class<?>, PopupFactory> factories = new HashMap<>();

        public Builder setRegistry(PopupInterface.Registry registry) {
            this.registry = registry;
            return this;
        }
    }
}
