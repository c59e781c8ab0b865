package plugin.download;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The feature splits installed with the app, read from its application info. */
public final class FeatureDetails {
    public final List<SplitDetails> splits;

    public FeatureDetails(List<SplitDetails> splits) {
        this.splits = splits;
    }

    public static FeatureDetails read(Context context) {
        ApplicationInfo info = context == null ? null : context.getApplicationInfo();
        if (info == null || info.splitNames == null) {
            return new FeatureDetails(Collections.emptyList());
        }
        List<SplitDetails> splits = new ArrayList<>();
        for (int i = 0; i < info.splitNames.length; i++) {
            String apk = info.splitSourceDirs != null && i < info.splitSourceDirs.length ? info.splitSourceDirs[i] : null;
            splits.add(new SplitDetails(info.splitNames[i], apk));
        }
        return new FeatureDetails(splits);
    }

    /** Keeps the feature details once read. */
    public static final class Holder {
        private volatile FeatureDetails details;

        /** The details, read on first use from the app's context; null without one. */
        public FeatureDetails getFeatureDetails() {
            if (details == null && appenv.AppEnv.getAppContext() != null) {
                details = read(appenv.AppEnv.getAppContext());
            }
            return details;
        }
    }

    /** One feature split: its name, its apk and native libraries, read once and kept. */
    public static final class SplitDetails {
        public final String name;
        private final String apkPath;
        private volatile File primaryLibDir;
        private volatile List<File> apkDataList;

        public SplitDetails(String name, String apkPath) {
            this.name = name;
            this.apkPath = apkPath;
        }

        /** The folder of the split's native libraries for the app's primary ABI. */
        public File getPrimaryLibData(Context context) {
            if (primaryLibDir == null) {
                primaryLibDir = new File(context.getApplicationInfo().nativeLibraryDir);
            }
            return primaryLibDir;
        }

        /** The split's apk files that exist on the device. */
        public List<File> getApkDataList(Context context) {
            if (apkDataList == null) {
                List<File> files = new ArrayList<>();
                if (apkPath != null && new File(apkPath).isFile()) {
                    files.add(new File(apkPath));
                }
                apkDataList = files;
            }
            return apkDataList;
        }
    }
}
