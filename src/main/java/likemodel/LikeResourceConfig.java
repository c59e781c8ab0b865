package likemodel;

import com.google.gson.annotations.SerializedName;

/** Like-animation resource config entries. */
public class LikeResourceConfig {
    /** One resource: its unique id (the cache name and resource key) and where it is served. */
    public static class Resource {
        @SerializedName("uniqId")
        public String mUniqId;
        @SerializedName("url")
        public String mUrl;
    }
}
