/*
 * Describes a request as a URL, a method name and a map of string parameters; RequestInfo has the
 * same fields but is a separate class.
 */
package network.freetraffic;

import java.io.Serializable;
import java.util.Map;

public class RequestConfig implements Serializable {

    public static final long serialVersionUID = 8585949302152960436L;

    @com.google.gson.annotations.SerializedName("url")
    public String mUrl;

    @com.google.gson.annotations.SerializedName("method")
    public String mMethod;

    @com.google.gson.annotations.SerializedName("params")
    public Map<String, String> mParams;
}
