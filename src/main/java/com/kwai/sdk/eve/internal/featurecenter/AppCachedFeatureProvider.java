package com.kwai.sdk.eve.internal.featurecenter;

import kotlin.jvm.functions.Function0;

/**
 * A named feature whose value is built once and kept until notifyFeatureChange marks it stale.
 */
public class AppCachedFeatureProvider extends AppFeatureProvider {
    private Object value;
    private boolean stale = true;

    public AppCachedFeatureProvider(String key, Function0<?> valueFactory) {
        super(key, valueFactory);
    }

    @Override
    public synchronized Object getValue() {
        if (stale) {
            value = super.getValue();
            stale = false;
        }
        return value;
    }

    public synchronized void notifyFeatureChange() {
        stale = true;
    }
}
