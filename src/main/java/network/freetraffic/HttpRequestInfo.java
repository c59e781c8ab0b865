package network.freetraffic;

import java.io.Serializable;

public class HttpRequestInfo implements Serializable {
    public static final long serialVersionUID = 8486581998865586351L;

    /**
     * Both fields are plain strings, not parsed or checked here.
     */
    @xe.c_2("httpMethod")
    public String mHttpMethod;

    @xe.c_2("uri")
    public String mUri;
}
