package app.groupshare;

import io.reactivex.functions.Function;

/**
 * Function for queryFlag. The input must be a GroupShareService, or the cast throws
 * ClassCastException.
 */
public final class BooleanQueryFunction implements Function {
    public final String key;
    public final boolean enabled;

    public BooleanQueryFunction(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object storage) {
        String key = this.key;
        boolean enabled = this.enabled;
        return ((GroupShareService) storage).queryFlag(key, enabled);
    }
}
