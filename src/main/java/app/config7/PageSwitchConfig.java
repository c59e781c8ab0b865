/*
 * Gson-mapped holder pairing a page name with a switch key string.
 */
package app.config7;

import com.google.gson.annotations.SerializedName;

public final class PageSwitchConfig {

    @SerializedName("pageName")
    public String pageName = "";

    @SerializedName("kSwitchKey")
    public String kSwitchKey = "";

}
