package cdnconfig;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The CDN resource config: url prefixes whose hosts serve the same files as backups. */
public class ResponseData {
    @SerializedName("urlPrefixes")
    public List<String> mUrlPrefixes = new ArrayList<>();
}
