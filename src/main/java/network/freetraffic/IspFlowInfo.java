/*
 * Gson model for an ISP flow notice: dialog text in a nested DialogContent, the flow number and
 * ISP type as strings, a link and two ints.
 */
package network.freetraffic;

import java.io.Serializable;

public class IspFlowInfo implements Serializable {
    public static final long serialVersionUID = -7203216618131205339L;
    @com.google.gson.annotations.SerializedName("content")
    public DialogContent content;

    @com.google.gson.annotations.SerializedName("flowNum")
    public String flow;

    @com.google.gson.annotations.SerializedName("ispType")
    public String isp;

    @com.google.gson.annotations.SerializedName("link")
    public String link;

    /**
     * Both ints stay 0 when their keys are absent.
     */
    @com.google.gson.annotations.SerializedName("type")
    public int type;

    @com.google.gson.annotations.SerializedName("num")
    public int num;
}
