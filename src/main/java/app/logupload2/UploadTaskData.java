/*
 * Gson model of an upload notice, binding JSON keys task_id and extraData.
 */
package app.logupload2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadTaskData implements Serializable {
    @SerializedName("extraData")
    public String mExtraData;

    @SerializedName("task_id")
    public String mTaskId;
}
