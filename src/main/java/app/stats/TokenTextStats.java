package app.stats;

import com.google.gson.Gson;

/**
 * Timings of one token-text task (a token handed in by a page or the app), reported as JSON with
 * its source when the task ends.
 */
public class TokenTextStats {
    public String mSource;
    public long mTokenTextTaskBegin;
    public long mStartUpBegin;
    public long mStartUpEnd;
    public long mShowAnyBegin;
    public long mShowAnyEnd;
    public long mShowDialogTime;
    public CostTime mCostTime = new CostTime();

    /** Forgets the source and every time of an earlier task. */
    public void cleanInfo() {
        mSource = null;
        mTokenTextTaskBegin = mStartUpBegin = mStartUpEnd = mShowAnyBegin = mShowAnyEnd = mShowDialogTime = 0;
        mCostTime = new CostTime();
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /** Durations worked out from the begin and end times. */
    public static class CostTime {
        public long mStartUpCostTime;
        public long mShowAnyCostTime;
        public long mAllCostTime;
    }
}
