package logging;

/** The parameters of one logged event: its time span and, for ads, the ad's own times. */
public class LogParams {
    public long startTime;
    public long endTime;
    public final AdInfo adInfo = new AdInfo();

    /** Times of an ad event. */
    public static class AdInfo {
        public long reportTrackInfoTime;
    }
}
