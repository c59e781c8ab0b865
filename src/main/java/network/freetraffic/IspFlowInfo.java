package network.freetraffic;

import java.io.Serializable;

public class IspFlowInfo implements Serializable {
    public static final long serialVersionUID = -7203216618131205339L;
    @xe.c_2("content")
    public DialogContent content;

    /**
     * Count kept as a string, not a number, unlike num below.
     */
    @xe.c_2("flowNum")
    public String flow;

    @xe.c_2("ispType")
    public String isp;

    @xe.c_2("link")
    public String link;

    /**
     * Zero when absent, like num.
     */
    @xe.c_2("type")
    public int type;

    @xe.c_2("num")
    public int num;
}
