package delta;

import com.kwai.kds.patcher.delta.DeltaType;

/** One file's entry in a delta upgrade's meta file. */
public class FileDelta {
    /** The kind of change the entry makes to its file. */
    public DeltaType type;
}
