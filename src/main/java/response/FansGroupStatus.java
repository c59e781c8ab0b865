package response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An anchor's fans group as the server now holds it: whether it is public (status 1) or hidden (0). */
public class FansGroupStatus implements Serializable {

    @SerializedName("authorId")
    public String authorId;

    @SerializedName("status")
    public int status;
}
