/*
 * Holds the enabled flag and the optional extras set through Builder, and writes them into a
 * caller's Bundle. The extras Bundle is kept by reference, so later changes to it show up.
 */
package albumconfig;

import android.os.Bundle;

/** The album's base options: whether it is enabled and the extras of the page that opens it. */
public final class AlbumBaseConfig {
    public final boolean enabled;
    public final Bundle extras;

    AlbumBaseConfig(Builder builder) {
        this.enabled = builder.enabled;
        this.extras = builder.extras;
    }

    public void toBundle(Bundle bundle) {
        bundle.putBoolean("album_base_enabled", enabled);
        // Without extras, the album_base_extras key is left out rather than written as null, while
        // enabled is always written and is false when unset.
        if (extras != null) {
            bundle.putBundle("album_base_extras", extras);
        }
    }

    public static final class Builder {
        boolean enabled;
        Bundle extras;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public AlbumBaseConfig build() {
            return new AlbumBaseConfig(this);
        }
    }
}
