package dotmodel;

/** One menu red dot: its count, the count already seen (waterline), level, text and whether it was on screen. */
public class DotInfo {
    public int mType;
    public int mLevel;
    public long mTotal;
    public long mWaterline;
    public boolean mRealShow;
    public boolean mEnabled = true;
    public String mText;

    public DotInfo(int type) {
        mType = type;
    }

    public DotInfo copy() {
        DotInfo copy = new DotInfo(mType);
        copy.mLevel = mLevel;
        copy.mTotal = mTotal;
        copy.mWaterline = mWaterline;
        copy.mRealShow = mRealShow;
        copy.mEnabled = mEnabled;
        copy.mText = mText;
        return copy;
    }
}
