package app.stats;

import com.google.gson.Gson;

/**
 * Timings of one clipboard token task (read clipboard, start-up config, token lookup, dialog),
 * reported as JSON when the task ends.
 */
public class ClipboardStats {
    public long mClipboardTaskBegin;
    public long mReadClipboardBegin;
    public long mReadClipboardEnd;
    public long mStartUpBegin;
    public long mStartUpEnd;
    public long mShowAnyBegin;
    public long mShowAnyEnd;
    public long mShowDialogTime;
    public CostTime mCostTime = new CostTime();

    /** Forgets every time of an earlier task. */
    public void cleanInfo() {
        mClipboardTaskBegin = mReadClipboardBegin = mReadClipboardEnd = 0;
        mStartUpBegin = mStartUpEnd = mShowAnyBegin = mShowAnyEnd = mShowDialogTime = 0;
        mCostTime = new CostTime();
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /** Durations worked out from the begin and end times. */
    public static class CostTime {
        public long mReadClipboardCostTime;
        public long mStartUpCostTime;
        public long mShowAnyCostTime;
        public long mAllCostTime;
    }
}
