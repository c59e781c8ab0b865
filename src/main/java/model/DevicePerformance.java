package model;

/**
 * Device benchmark result: a score and the percentile of devices this one beats.
 */
public class DevicePerformance {
    public Number score;
    public Number percent;

    public Number getScore() {
        return score;
    }
}
