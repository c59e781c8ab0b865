/*
 * Serializable settings mapped by Gson names: enable turns refer building on, and disableRefer
 * skips ReferHelper's previous-page fallback.
 */
package app.refer;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReferConfig implements Serializable {

    public static final long serialVersionUID = 1;

    @SerializedName(value = "enable")
    public boolean mEnable;

    @SerializedName(value = "blackList")
    public List<String> sBlackList;

    @SerializedName(value = "disableRefer")
    public boolean mDisableRefer;
}
