package azeroth;

import build.BuildFlags;

import metric.DialogInstaller;
import metrics.MetricReporter;

import com.kwai.framework.model.user.QCurrentUser;

/**
 * The middleware's view of the running app: its common request parameters, whether it is a debug build, its
 * metric reporter and its metric logger.
 */
public final class Azeroth {

    private static final Azeroth INSTANCE = new Azeroth();

    private final CommonParams commonParams = new CommonParams();
    private final MetricReporter reporter = new MetricReporter();
    private final DialogInstaller logger = new DialogInstaller();
    private final eventreport.EventReporter eventReporter = new eventreport.EventReporter();

    public static Azeroth get() {
        return INSTANCE;
    }

    public CommonParams getCommonParams() {
        return commonParams;
    }

    /** Where the KRN bundles are installed: krn_bundles under the app's files dir. */
    public java.io.File getBundleDir() {
        return new java.io.File(appenv.AppEnv.getContext().getFilesDir(), "krn_bundles");
    }

    public DialogInstaller getLogger() {
        return logger;
    }

    public eventreport.EventReporter getEventReporter() {
        return eventReporter;
    }

    public MetricReporter getReporter() {
        return reporter;
    }

    private final app.metric.MetricDispatcher metricDispatcher = new app.metric.MetricDispatcher();

    public app.metric.MetricDispatcher getMetricDispatcher() {
        return metricDispatcher;
    }

    /** The application context the middleware works in. */
    public android.content.Context getContext() {
        return appenv.AppEnv.getContext();
    }

    /** The product the middleware reports for: this app's package. */
    public String getProductName() {
        return getContext().getPackageName();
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

        /** The device id the app was started with. */
        public String getDeviceId() {
            return appenv.AppEnv.deviceId;
        }
    }
}
