package azeroth;

import metrics.MetricReporter;

/** The middleware hub of the app: here, its metric reporter. */
public final class Azeroth {

    private static final Azeroth INSTANCE = new Azeroth();

    private final MetricReporter reporter = new MetricReporter();

    private Azeroth() {
    }

    public static Azeroth get() {
        return INSTANCE;
    }

    public MetricReporter getReporter() {
        return reporter;
    }
}
