package snapshot;

import java.io.Serializable;

/** A saved snapshot (JSON text of a draft state) read from the file an intent names. */
public class SnapshotInfo implements Serializable {
    public String mSnapshot;
}
