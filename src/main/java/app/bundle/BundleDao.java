package app.bundle;

import java.util.List;

/** The installed bundles of one platform's database: read all or by bundle id, save, delete by bundle id. */
public interface BundleDao {
    List<BundleEntity> getAll();

    List<BundleEntity> getByBundleId(String bundleId);

    /** Saves the entities, replacing those with the same id. */
    void insert(List<BundleEntity> entities);

    void deleteByBundleIds(List<String> bundleIds);
}
