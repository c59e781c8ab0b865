package resource;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * The IM resource config of one business, as saved in its preferences: the hosts that serve
 * uploaded resources ("ks://" uris) and the summary text shown for each message type.
 */
public class ResourceConfig {
    @SerializedName("hosts")
    public List<String> hosts;

    @SerializedName("summaries")
    public Map<String, String> summaries;

    @SerializedName("version")
    public int version;
}
