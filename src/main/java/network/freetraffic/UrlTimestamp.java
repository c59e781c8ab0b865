package network.freetraffic;

import java.io.Serializable;

public class UrlTimestamp implements Serializable {
    public static final long serialVersionUID = 5934484441147088956L;

    @xe.c_2("url")
    public String mUrl;

    /**
     * Zero when absent; the unit is not stated here.
     */
    @xe.c_2("time")
    public long mTime;
}
