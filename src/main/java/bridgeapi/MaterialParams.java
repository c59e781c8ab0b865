/*
 * Gson fills the material type and the "ids" array; either stays null when omitted, so code that
 * reads mIds must allow a null list.
 */
package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A material query: material type and ids. */
public class MaterialParams implements Serializable {
    @SerializedName("materialType")
    public String mMaterialType;
    @SerializedName("ids")
    public java.util.List<String> mIds;

    @Override
    public String toString() {
        return "MaterialParams{" + "mMaterialType=" + mMaterialType + ", " + "mIds=" + mIds + "}";
    }
}
