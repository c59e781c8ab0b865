/*
 * Identifies one piece of state by a string id, together with its value class, an optional
 * default, the Strategy used to resolve it from children, and an optional converter. The
 * constructors chain from three arguments up to five, filling in null for a missing default and a
 * missing converter.
 */
package app.state3;

import com.kwai.kcube.communication.upward.RefreshTrigger;

import kotlin.jvm.internal.Intrinsics;

public final class StateKey<T> {
    public final Strategy polyStrategy;
    public final String id;
    public final Class<T> valueClass;
    public final T defaultValue;
    public final StateConverter<T> converter;

    public final T getDefaultValue() {
        return this.defaultValue;
    }

    public final String getId() {
        return this.id;
    }

    public final Strategy getStrategy() {
        return this.polyStrategy;
    }

    @Override
    public String toString() {
        return this.id;
    }

    public StateKey(String id, Class<T> valueClass, T defaultValue, Strategy polyStrategy, StateConverter<T> converter) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(valueClass, "valueClass");
        Intrinsics.checkNotNullParameter(polyStrategy, "polyStrategy");
        this.id = id;
        this.valueClass = valueClass;
        this.defaultValue = defaultValue;
        this.polyStrategy = polyStrategy;
        this.converter = converter;
        // A strategy with any trigger other than DEFAULT needs a default: new StateKey("tab",
        // Integer.class, SELECT_TAB_STRATEGY) throws here, because the three-argument form passes
        // a null default.
        if (this.polyStrategy.getRefreshTrigger() != RefreshTrigger.DEFAULT && defaultValue == null) {
            throw new IllegalArgumentException(this.id + " defaultValue 不能为空");
        }
    }

    public StateKey(String id, Class<T> valueClass, T defaultValue, Strategy polyStrategy) {
        this(id, valueClass, defaultValue, polyStrategy, null);
    }

    public StateKey(String id, Class<T> valueClass, Strategy polyStrategy) {
        this(id, valueClass, null, polyStrategy);
    }
}
