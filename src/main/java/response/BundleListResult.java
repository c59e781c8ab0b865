package response;

import app.bundle.BundleEntity;

import java.util.List;

/** The bundles an update pass installed, with the server answer it was based on (raw). */
public final class BundleListResult {
    public final List<BundleEntity> bundles;
    public final Object raw;

    public BundleListResult(List<BundleEntity> bundles, Object raw) {
        this.bundles = bundles;
        this.raw = raw;
    }

    public List<BundleEntity> getBundles() {
        return bundles;
    }

    public List<BundleEntity> getEntities() {
        return bundles;
    }
}
