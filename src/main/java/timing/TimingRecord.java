package timing;

/** The timings recorded along one post's encode. */
public class TimingRecord {
}
