package bridgebeans;

import com.google.gson.annotations.SerializedName;

/**
 * Bean of the web bridge; the bridge module interfaces name it as a parameter or result type.
 * isChildLockEnable: whether the child lock is on.
 */
public class ChildLockStatus {
    @SerializedName("enable")
    public boolean mEnable;
}
