/*
 * Generic factory that builds a RuntimeConfig subtype from two doubles and a string.
 */
package app.factory2;

import runtime.RuntimeConfig;

public interface PlaceFactory<T extends RuntimeConfig> {
    T createPlace(double aigcParams, double obfuscationThresholdScore, String nickname);
}
