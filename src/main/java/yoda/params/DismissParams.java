package yoda.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Dismisses a page's panel task or page event by its id.
 */
public class DismissParams implements Serializable {

    @SerializedName("id")
    public String mId;
}
