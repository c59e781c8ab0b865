/*
 * Gson root that holds the package entries read from the hybridPackages key. The list starts out
 * empty.
 */
package app.hybrid;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.JvmField;

import java.util.ArrayList;
import java.util.List;

public final class HybridConfig {
    @SerializedName("hybridPackages")
    @JvmField
    public List<PackageInfo> infoList = new ArrayList();
}
