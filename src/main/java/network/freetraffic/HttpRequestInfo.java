/*
 * Serializable Gson model that pairs an HTTP method name with a URI, both as plain strings.
 */
package network.freetraffic;

import java.io.Serializable;

public class HttpRequestInfo implements Serializable {
    public static final long serialVersionUID = 8486581998865586351L;

    @com.google.gson.annotations.SerializedName("httpMethod")
    public String mHttpMethod;

    @com.google.gson.annotations.SerializedName("uri")
    public String mUri;
}
