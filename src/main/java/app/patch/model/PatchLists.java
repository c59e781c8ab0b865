/*
 * Gson model of the envelope's data block: PatchEntry updates under "updateList" and a string drop
 * list under "dropList".
 */
package app.patch.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import patchtask.PatchEntry;

public final class PatchLists {

    @Expose
    @SerializedName("updateList")
    public List<PatchEntry> updateList;

    @Expose
    @SerializedName("dropList")
    public List<String> dropList;

}
