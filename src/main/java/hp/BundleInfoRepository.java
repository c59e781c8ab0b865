package hp;

import app.preload.BundleManager;
import app.preload.KxbManager;

import bundleinfo.BundleInfo;

import com.kwai.kxb.PlatformType;

/** The installed script bundles, by bundle group (a KXB platform name; React when unnamed). */
public final class BundleInfoRepository {
    public static final BundleInfoRepository INSTANCE = new BundleInfoRepository();

    private BundleInfoRepository() {
    }

    /** The bundle manager of the group's platform. */
    public BundleManager managerFor(String groupName) {
        return KxbManager.INSTANCE.getCacheFor(getBundleGroup(groupName).platformType);
    }

    public BundleGroup getBundleGroup(String groupName) {
        PlatformType platformType = PlatformType.KDS_REACT;
        for (PlatformType type : PlatformType.values()) {
            if (type.name().equalsIgnoreCase(groupName)) {
                platformType = type;
            }
        }
        return new BundleGroup(platformType);
    }

    public static final class BundleGroup {
        public final PlatformType platformType;

        BundleGroup(PlatformType platformType) {
            this.platformType = platformType;
        }

        /** The newest installed bundle of this id that passes the bundle checks, or null. */
        public BundleInfo getBundleInfo(String bundleId) {
            BundleManager manager = KxbManager.INSTANCE.getCacheFor(platformType);
            return manager.findLatestLocalBundle(bundleId);
        }
    }
}
