package app.feed;

import com.kuaishou.android.model.mix.DalteNia;

import app.util.BiValueHolder;

/**
 * Wraps a show-position string so it can be applied to a DalteNia.
 */
public final class StringApplier implements BiValueHolder {
    public final String value;

    public StringApplier(String value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object o) {
        String value = this.value;
        // The argument must be a DalteNia, or the cast throws.
        FeedUtils.applyShowPos(value, (DalteNia) o);
        return value;
    }
}
