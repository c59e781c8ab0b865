package talnelio;

import com.google.gson.annotations.SerializedName;

/** A page (by its class name) on which online tracing is enabled. */
public class TracePage {
    @SerializedName("pageName")
    public String mPageName;

    public String getPageName() {
        return mPageName;
    }
}
