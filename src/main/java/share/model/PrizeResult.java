/*
 * Serializable Gson model pairing a "callback" string with a nested PrizeInfo read from the JSON
 * key "prize".
 */
package share.model;

import java.io.Serializable;

import prize.PrizeInfo;

public class PrizeResult implements Serializable {
    public static final long serialVersionUID = -6166924353278370344L;
    @com.google.gson.annotations.SerializedName("callback")
    public String mCallback;
    @com.google.gson.annotations.SerializedName("prize")
    public PrizeInfo prize;
}
