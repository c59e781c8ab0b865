/*
 * Feature toggle that reports enabled on every call.
 */
package app.albumpreview;

import app.album.config.FeatureToggle;

public class ExperimentConfig implements FeatureToggle {
    @Override
    public boolean isEnabled() {
        return true;
    }
}
