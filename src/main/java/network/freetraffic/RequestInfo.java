package network.freetraffic;

import java.io.Serializable;
import java.util.Map;

public class RequestInfo implements Serializable {

    /**
     * Fixed serialVersionUID keeps stored instances readable while the fields stay compatible.
     */
    public static final long serialVersionUID = 3800276591974719667L;

    @xe.c_2("url")
    public String mUrl;

    @xe.c_2("method")
    public String mMethod;

    @xe.c_2("params")
    public Map<String, String> mParams;
}
