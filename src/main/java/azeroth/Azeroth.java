package azeroth;

import build.BuildFlags;

import metrics.MetricReporter;

import com.kwai.framework.model.user.QCurrentUser;

/**
 * The middleware's view of the running app: its common request parameters, whether it is a debug build, and its
 * metric reporter.
 */
public final class Azeroth {

    private static final Azeroth INSTANCE = new Azeroth();

    private final CommonParams commonParams = new CommonParams();
    private final MetricReporter reporter = new MetricReporter();

    public static Azeroth get() {
        return INSTANCE;
    }

    public CommonParams getCommonParams() {
        return commonParams;
    }

    public MetricReporter getReporter() {
        return reporter;
    }

    public boolean isDebugMode() {
        return BuildFlags.DEBUG;
    }

    /** Parameters every middleware request carries. */
    public static final class CommonParams {
        /** The signed-in user's id. */
        public String getUserId() {
            return QCurrentUser.ME.getId();
        }
    }
}
