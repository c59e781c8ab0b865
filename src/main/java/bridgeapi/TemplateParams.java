package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A template query: the template ids to look up. */
public class TemplateParams implements Serializable {
    @SerializedName("templateIds")
    public java.util.List<String> mTemplateIds;

    @Override
    public String toString() {
        return "TemplateParams{" + "mTemplateIds=" + mTemplateIds + "}";
    }
}
