package com.kwai.sdk.eve.internal.featurecenter;

import kotlin.jvm.functions.Function0;

/**
 * A named feature of the app for the feature center; its value is built on each read.
 */
public class AppFeatureProvider {
    public final String key;
    public final Function0<?> valueFactory;

    public AppFeatureProvider(String key, Function0<?> valueFactory) {
        this.key = key;
        this.valueFactory = valueFactory;
    }

    public Object getValue() {
        return valueFactory.invoke();
    }
}
