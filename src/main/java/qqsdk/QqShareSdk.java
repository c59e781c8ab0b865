package qqsdk;

/** The QQ share SDK's settings and whether the installed QQ can take shares. */
public final class QqShareSdk {
    /** The app's QQ open platform id. */
    public static String appId = "YOUR_QQ_APP_ID";
    /** The first QQ version that takes the SDK's shares. */
    public static final String MIN_QQ_VERSION = "5.9.5";

    public static final Companion Companion = new Companion();

    private QqShareSdk() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Whether QQ is installed in a version that takes shares. */
        public boolean isSupported() {
            return VersionUtils.compare(QqSdkVersion.INSTANCE.getVersion(), MIN_QQ_VERSION) >= 0;
        }
    }
}
