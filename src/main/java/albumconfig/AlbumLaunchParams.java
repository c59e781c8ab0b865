/*
 * Gathers the four optional parts of an album launch, each set through Builder, and merges them
 * into one Bundle. Every present part writes its own keys in a fixed order: media filter, options,
 * base config, then display config. A key written by two parts keeps the later part's value.
 */
package albumconfig;

import android.os.Bundle;

import app.album.config.AlbumConfig;
import app.album.config.AlbumOptions;

/** Everything an album launch carries: media filter, options, base config and display config. */
public final class AlbumLaunchParams {
    public final MediaFilterConfig mediaConfig;
    public final AlbumOptions options;
    public final AlbumBaseConfig baseConfig;
    public final AlbumConfig displayConfig;

    AlbumLaunchParams(Builder b) {
        mediaConfig = b.mediaConfig;
        options = b.options;
        baseConfig = b.baseConfig;
        displayConfig = b.displayConfig;
    }

    /** All parts written into one bundle, as the album page reads them. */
    public Bundle toBundle() {
        // A new bundle is made on each call, so repeated calls give independent bundles.
        Bundle bundle = new Bundle();
        // A part never set on the builder stays null and adds no keys, so an empty builder yields
        // an empty bundle.
        if (mediaConfig != null) {
            mediaConfig.toBundle(bundle);
        }
        if (options != null) {
            options.writeToBundle(bundle);
        }
        if (baseConfig != null) {
            baseConfig.toBundle(bundle);
        }
        if (displayConfig != null) {
            displayConfig.toBundle(bundle);
        }
        return bundle;
    }

    public static final class Builder {
        MediaFilterConfig mediaConfig;
        AlbumOptions options;
        AlbumBaseConfig baseConfig;
        AlbumConfig displayConfig;

        public Builder setMediaConfig(MediaFilterConfig mediaConfig) { this.mediaConfig = mediaConfig; return this; }
        public Builder setOptions(AlbumOptions options) { this.options = options; return this; }
        public Builder setBaseConfig(AlbumBaseConfig baseConfig) { this.baseConfig = baseConfig; return this; }
        public Builder setDisplayConfig(AlbumConfig displayConfig) { this.displayConfig = displayConfig; return this; }

        public AlbumLaunchParams build() {
            return new AlbumLaunchParams(this);
        }
    }
}
