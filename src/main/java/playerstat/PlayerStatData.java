package playerstat;

/** The stats a player collects while a photo plays: times, counts and session ids. */
public class PlayerStatData {
    public long c;
    public long e;
    public long f;
    public long g;
    public boolean i;
    public long l;
    public long m;
    public String o;
    public String p;
    public String mUuidSession;
    public long mDuration;
    public int mStalledCount;
}
