package egg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One easter egg of the comment area: the words that trigger it and the animation it plays. */
public class StargateEggConfig {
    @SerializedName("keywords")
    public List<String> mKeywords;

    @SerializedName("resourceUrl")
    public String mResourceUrl;
}
