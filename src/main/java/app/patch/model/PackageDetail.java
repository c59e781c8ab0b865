/*
 * Gson model of a package detail: an identity string, PatchTask updates read from key
 * "taskPackage", and strings read from key "deleteList".
 */
package app.patch.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import patchtask.PatchTask;

public final class PackageDetail {

    @Expose
    @SerializedName("identity")
    public String identity;

    @Expose
    @SerializedName("taskPackage")
    public List<PatchTask> updateList;

    @Expose
    @SerializedName("deleteList")
    public List<String> dropList;

}
