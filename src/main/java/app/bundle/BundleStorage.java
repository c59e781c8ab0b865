package app.bundle;

import app.preload.KxbManager;
import bundleinfo.BundleInfo;
import com.kwai.kxb.PlatformType;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The installed bundles of one platform: the platform's bundle database, with an in-memory copy by entity id
 * that is read from the database on first use and on refresh.
 */
public final class BundleStorage {
    public final PlatformType platformType;
    private final Map<String, BundleEntity> entities = new LinkedHashMap<>();
    private BundleDao dao;
    private boolean loaded;

    public BundleStorage(PlatformType platformType) {
        this.platformType = platformType;
    }

    /** The installed storage of the platform's bundle manager. */
    public static BundleStorage getCacheFor(PlatformType platformType) {
        return KxbManager.INSTANCE.getCacheFor(platformType).installedStorage;
    }

    private BundleDao dao() {
        if (dao == null) {
            dao = BundleDbProvider.INSTANCE.getDao(platformType);
        }
        return dao;
    }

    /** Re-reads the installed bundles from the database. */
    public synchronized void refresh() {
        entities.clear();
        for (BundleEntity entity : dao().getAll()) {
            entities.put(entity.getId(), entity);
        }
        loaded = true;
    }

    private void ensureLoaded() {
        if (!loaded) {
            refresh();
        }
    }

    public synchronized Map<String, BundleEntity> allBundles() {
        ensureLoaded();
        return new LinkedHashMap<>(entities);
    }

    public synchronized List<BundleEntity> getAll() {
        ensureLoaded();
        return new ArrayList<>(entities.values());
    }

    public synchronized List<BundleEntity> getByBundleId(String bundleId) {
        ensureLoaded();
        List<BundleEntity> result = new ArrayList<>();
        for (BundleEntity entity : entities.values()) {
            if (entity.getBundleId().equals(bundleId)) {
                result.add(entity);
            }
        }
        return result;
    }

    /** Stores the bundles, replacing stored ones with the same entity id. */
    public synchronized void save(List<BundleInfo> infos) {
        ensureLoaded();
        List<BundleEntity> saved = new ArrayList<>();
        for (BundleInfo info : infos) {
            BundleEntity entity = info.getEntity();
            if (entity == null) {
                // the entity id defaults to bundleId_versionName_versionCode (mask bit 512)
                entity = new BundleEntity(info.getBundleId(), info.getSource(), info.getVersionCode(), info.getVersionName(),
                        null, null, null, info.getInstallPath(), info.getTaskId(), null, null, null, info.getExtraInfo(),
                        0L, 512, (DefaultConstructorMarker) null);
            }
            saved.add(entity);
        }
        dao().insert(saved);
        for (BundleEntity entity : saved) {
            entities.put(entity.getId(), entity);
        }
    }

    /** Removes every stored version of the bundles. */
    public synchronized void delete(List<String> bundleIds) {
        ensureLoaded();
        dao().deleteByBundleIds(bundleIds);
        entities.values().removeIf(entity -> bundleIds.contains(entity.getBundleId()));
    }
}
