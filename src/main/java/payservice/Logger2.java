package payservice;

import paylog.PayLogger;

/** The pay gateway's withdraw log: lines go to the pay log under one tag. */
public final class Logger2 {
    public static final String TAG = "PayWithdraw";

    private Logger2() {
    }

    public static void d(String message) {
        PayLogger.logSimple(TAG, message);
    }
}
