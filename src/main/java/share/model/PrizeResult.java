package share.model;

import java.io.Serializable;

import prize.PrizeInfo;

public class PrizeResult implements Serializable {
    /**
     * Keep fixed so serialized instances remain compatible.
     */
    public static final long serialVersionUID = -6166924353278370344L;
    @xe.c_2("callback")
    public String mCallback;
    @xe.c_2("prize")
    public PrizeInfo prize;
}
