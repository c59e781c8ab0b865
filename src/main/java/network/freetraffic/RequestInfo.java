/*
 * Same JSON shape as RequestConfig but a distinct class with its own serialVersionUID, so data
 * serialized as one type cannot be read as the other.
 */
package network.freetraffic;

import java.io.Serializable;
import java.util.Map;

public class RequestInfo implements Serializable {

    public static final long serialVersionUID = 3800276591974719667L;

    @com.google.gson.annotations.SerializedName("url")
    public String mUrl;

    @com.google.gson.annotations.SerializedName("method")
    public String mMethod;

    @com.google.gson.annotations.SerializedName("params")
    public Map<String, String> mParams;
}
