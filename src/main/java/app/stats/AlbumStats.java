package app.stats;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Timings of one album QR-code token task and the pictures it scanned, reported as JSON when the
 * task ends.
 */
public class AlbumStats {
    public long mAlbumTaskBegin;
    public long mReadAlbumBegin;
    public long mReadAlbumEnd;
    public long mAlbumScanBegin;
    public long mAlbumScanEnd;
    public long mStartUpBegin;
    public long mStartUpEnd;
    public long mShowAnyBegin;
    public long mShowAnyEnd;
    public long mShowDialogTime;
    public List<PictureScanRecord> mPictureScannedInfo = new ArrayList<>();
    public CostTime mCostTime = new CostTime();

    /** Forgets every time and scanned picture of an earlier task. */
    public void cleanInfo() {
        mAlbumTaskBegin = mReadAlbumBegin = mReadAlbumEnd = mAlbumScanBegin = mAlbumScanEnd = 0;
        mStartUpBegin = mStartUpEnd = mShowAnyBegin = mShowAnyEnd = mShowDialogTime = 0;
        mPictureScannedInfo = new ArrayList<>();
        mCostTime = new CostTime();
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /** One scanned picture: its path, the decoded token and when decoding began and ended. */
    public static class PictureScanRecord {
        public String mPath;
        public String mToken;
        public long mBeginTime;
        public long mEndTime;
    }

    /** Durations worked out from the begin and end times. */
    public static class CostTime {
        public long mReadAlbumCostTime;
        public long mAlbumScanCostTime;
        public long mStartUpCostTime;
        public long mShowAnyCostTime;
        public long mAllCostTime;
    }
}
