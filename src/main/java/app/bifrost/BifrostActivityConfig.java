/*
 * Serializable Gson model holding the activity entry list; the fixed serialVersionUID keeps Java
 * serialized forms of this class compatible.
 */
package app.bifrost;

import com.google.gson.annotations.SerializedName;
import com.kwai.component.bifrost.BifrostActivityEntry;

import java.io.Serializable;
import java.util.List;

public class BifrostActivityConfig implements Serializable {
    public static final long serialVersionUID = 4954605320146257546L;

    @SerializedName("bifrostActivityConfig")
    public List<BifrostActivityEntry> mActivityEntries;
}
