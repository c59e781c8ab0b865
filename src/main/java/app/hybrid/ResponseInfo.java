/*
 * Gson-mapped response description with a status, a header map, a content type and an alias. Each
 * keeps 0, an empty map or an empty string when absent from the JSON.
 */
package app.hybrid;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.JvmField;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ResponseInfo {
    @SerializedName("Status")
    @JvmField
    public int status;

    @SerializedName("headers")
    @JvmField
    public Map<String, String> headerMap = new LinkedHashMap<>();

    @SerializedName("Content-Type")
    @JvmField
    public String contentType = "";

    @SerializedName("alias")
    public String alias = "";

    public final String getAlias() {
        return this.alias;
    }

}
