package app.gamedownload;

import java.io.Serializable;

/**
 * The stored record of one game download task; mStatus is the last download callback seen
 * (2 connected, 6 started, 3 progress, -2 paused, -3 completed, -1 error).
 */
public class GameTaskInfo implements Serializable {
    public String mTaskId;
    public String mUrl;
    public String mFilename;
    public String mTargetFilePath;
    public String mPackageName;
    public String mSignature;
    public String mGameIconUrl;
    public String mGameName;
    public long mPackageSize;
    public int mStatus;
}
