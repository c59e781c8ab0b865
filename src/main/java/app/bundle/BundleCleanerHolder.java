/*
 * Deletes installed bundles of one platform, files first and then database records, through the
 * platform's BundleStorage. cleanOfflineBundles drops every version of the given ids;
 * rollbackBundles drops only the version whose code matches each info and writes the other
 * versions back, because the storage deletes by bundle id only.
 */
package app.bundle;

import bundleinfo.BundleInfo;
import com.kwai.kxb.PlatformType;
import files.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Removes installed bundles of one platform that the server took offline or rolled back: their files and records. */
public final class BundleCleanerHolder {
    public static final Companion Companion = new Companion();

    public final PlatformType platformType;

    public BundleCleanerHolder(PlatformType platformType) {
        this.platformType = platformType;
    }

    /** Removes every installed version of the bundles. */
    public void cleanOfflineBundles(List<String> bundleIds) {
        BundleStorage storage = BundleStorage.getCacheFor(platformType);
        for (String bundleId : bundleIds) {
            deleteFiles(storage.getByBundleId(bundleId));
        }
        storage.delete(bundleIds);
    }

    /** Removes the installed versions listed; other versions of the same bundles stay. */
    public void rollbackBundles(List<? extends BundleInfo> rollbackInfos) {
        BundleStorage storage = BundleStorage.getCacheFor(platformType);
        for (BundleInfo info : rollbackInfos) {
            List<BundleEntity> installed = storage.getByBundleId(info.getBundleId());
            List<BundleEntity> rolledBack = new ArrayList<>();
            List<BundleInfo> kept = new ArrayList<>();
            for (BundleEntity entity : installed) {
                if (entity.getVersionCode() == info.getVersionCode()) {
                    rolledBack.add(entity);
                } else {
                    kept.add(BundleInfo.Companion.from(entity, "DISK"));
                }
            }
            // A bundle with no installed version matching the rollback code is left untouched,
            // files and records alike.
            if (rolledBack.isEmpty()) {
                continue;
            }
            deleteFiles(rolledBack);
            // Storage deletes by bundle id only, so every version's record goes here and the kept
            // ones are saved again; e.g. versions 3 and 4 installed, rollback of 4: both records
            // deleted, version 3 re-saved.
            storage.delete(java.util.Collections.singletonList(info.getBundleId()));
            if (!kept.isEmpty()) {
                storage.save(kept);
            }
        }
    }

    private static void deleteFiles(List<BundleEntity> entities) {
        for (BundleEntity entity : entities) {
            // Entities without an install path have no folder to remove; their records are still
            // deleted by the caller.
            if (entity.getInstallDirPath() != null) {
                FileUtils.delete(new File(entity.getInstallDirPath()));
            }
        }
    }

    public static final class Companion {
        public BundleCleanerHolder get(PlatformType platformType) {
            return new BundleCleanerHolder(platformType);
        }
    }
}
