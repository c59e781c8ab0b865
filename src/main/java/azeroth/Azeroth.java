package azeroth;

import metric.DialogInstaller;

/**
 * The middleware entry that SDKs share: here, its metric logger.
 */
public class Azeroth {
    private static final Azeroth INSTANCE = new Azeroth();

    private final DialogInstaller mLogger = new DialogInstaller();

    public static Azeroth get() {
        return INSTANCE;
    }

    public DialogInstaller getLogger() {
        return mLogger;
    }
}
