package network.freetraffic;

import java.io.Serializable;
import java.util.Map;

public class RequestConfig implements Serializable {

    public static final long serialVersionUID = 8585949302152960436L;

    /**
     * Same fields and serialized names as RequestInfo.
     */
    @xe.c_2("url")
    public String mUrl;

    @xe.c_2("method")
    public String mMethod;

    @xe.c_2("params")
    public Map<String, String> mParams;
}
