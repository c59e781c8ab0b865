package recordtask;

import java.io.Serializable;

/**
 * Stand-in for the video recorder SDK's recording task (what to record; not served): the task id
 * and the longest recording in milliseconds.
 */
public class RecordTask implements Serializable {
    public String mTaskId;
    public long mMaxDurationMs;
}
