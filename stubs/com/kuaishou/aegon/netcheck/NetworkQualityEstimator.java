package com.kuaishou.aegon.netcheck;

/**
 * Stand-in for the Aegon network library's network quality estimator, which is not served: a() gives
 * its current estimate. With no estimator running here nothing is measured, so the server RTT and
 * the signal strength stay unknown (-1).
 */
public final class NetworkQualityEstimator {
    private static final Metrics CURRENT = new Metrics();

    private NetworkQualityEstimator() {
    }

    public static Metrics a() {
        return CURRENT;
    }

    public static final class Metrics {
        public float serverRttMs = -1;
        public int signalStrength = -1;
    }
}
